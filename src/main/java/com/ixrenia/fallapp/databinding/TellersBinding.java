/*
 * Binds the tellers card layout, whose root is a CardView, to typed fields so callers can fill one
 * teller card without their own id lookups. inflate always ends in bind, and bind can also be
 * called on a view that was inflated elsewhere. bind checks the child views in a fixed order, and
 * the first absent one ends in a NullPointerException that names its id. The root itself doubles
 * as the crd field, so it is never looked up.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;

public final class TellersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout ala;

  /**
   * Same object as the root view, not a separate child, so anything set on crd applies to the
   * whole card.
   */
  @NonNull
  public final CardView crd;

  @NonNull
  public final CardView end;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout imgCrd;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView online;

  @NonNull
  public final TextView online1;

  @NonNull
  public final RelativeLayout online2;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout relo;

  @NonNull
  public final TextView total;

  private TellersBinding(@NonNull CardView rootView, @NonNull RelativeLayout ala,
      @NonNull CardView crd, @NonNull CardView end, @NonNull ImageView img,
      @NonNull LinearLayout imgCrd, @NonNull TextView name, @NonNull TextView online,
      @NonNull TextView online1, @NonNull RelativeLayout online2, @NonNull TextView price,
      @NonNull RelativeLayout relo, @NonNull TextView total) {
    this.rootView = rootView;
    this.ala = ala;
    this.crd = crd;
    this.end = end;
    this.img = img;
    this.imgCrd = imgCrd;
    this.name = name;
    this.online = online;
    this.online1 = online1;
    this.online2 = online2;
    this.price = price;
    this.relo = relo;
    this.total = total;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TellersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached even when attaching is wanted, so the parent only lends layout params;
    // the view is added by hand below.
    View root = inflater.inflate(R.layout.tellers, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TellersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it set to the view that was not found.
    // For example, a layout without online1 fails with online1's name, after ala through online
    // were found.
    missingId: {
      id = R.id.ala;
      RelativeLayout ala = ViewBindings.findChildViewById(rootView, id);
      if (ala == null) {
        break missingId;
      }

      // crd is taken straight from the root, so it cannot be missing and has no id check. The cast
      // throws ClassCastException if the root is not a CardView.
      CardView crd = (CardView) rootView;

      id = R.id.end;
      CardView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_crd;
      LinearLayout imgCrd = ViewBindings.findChildViewById(rootView, id);
      if (imgCrd == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.online1;
      TextView online1 = ViewBindings.findChildViewById(rootView, id);
      if (online1 == null) {
        break missingId;
      }

      id = R.id.online2;
      RelativeLayout online2 = ViewBindings.findChildViewById(rootView, id);
      if (online2 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.relo;
      RelativeLayout relo = ViewBindings.findChildViewById(rootView, id);
      if (relo == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // rootView and crd are the same reference here, so getRoot() and crd return one view.
      return new TellersBinding((CardView) rootView, ala, crd, end, img, imgCrd, name, online,
          online1, online2, price, relo, total);
    }
    // Only reached through a break, so id always names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
