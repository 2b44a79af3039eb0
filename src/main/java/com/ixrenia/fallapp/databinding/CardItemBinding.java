/*
 * Inflates or wraps the card_item layout and keeps typed references to its card root, an image
 * view and a relative layout, so callers do not need their own findViewById calls. Both inflate
 * overloads end in bind, which does every lookup and builds the only instance; getRoot returns the
 * card for placing in a parent or list.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView object as rootView, because bind casts the root itself rather than
   * looking it up by id.
   */
  @NonNull
  public final CardView crd;

  @NonNull
  public final ImageView idIVcourse;

  @NonNull
  public final RelativeLayout select;

  private CardItemBinding(@NonNull CardView rootView, @NonNull CardView crd,
      @NonNull ImageView idIVcourse, @NonNull RelativeLayout select) {
    this.rootView = rootView;
    this.crd = crd;
    this.idIVcourse = idIVcourse;
    this.select = select;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // The cast runs before any id lookup, so a root that is not a CardView fails here with a
    // ClassCastException instead of the missing-view message.
    CardView crd = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.idIVcourse;
      ImageView idIVcourse = ViewBindings.findChildViewById(rootView, id);
      if (idIVcourse == null) {
        break missingId;
      }

      id = R.id.select;
      RelativeLayout select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new CardItemBinding((CardView) rootView, crd, idIVcourse, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
