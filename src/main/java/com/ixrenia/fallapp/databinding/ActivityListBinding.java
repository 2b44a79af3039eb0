/*
 * Binds activity_list, a layout with a RecyclerView, a ProgressBar and a TextView under a
 * RelativeLayout root. inflate creates the tree and bind resolves the five required children. All
 * public fields are final and non-null once the binding is built, so activity code can use them
 * without null checks. The only failure path in bind is the NullPointerException naming the first
 * missing id.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView back;

  @NonNull
  public final ProgressBar bar;

  /**
   * recyle and tittle keep the spelling of their layout ids, because field names follow the ids.
   * Renaming either means changing the id in the layout and every use of the field together.
   */
  @NonNull
  public final RecyclerView recyle;

  @NonNull
  public final RelativeLayout relo;

  @NonNull
  public final TextView tittle;

  /**
   * The constructor is private, so only bind creates instances, after checking every argument.
   */
  private ActivityListBinding(@NonNull RelativeLayout rootView, @NonNull CardView back,
      @NonNull ProgressBar bar, @NonNull RecyclerView recyle, @NonNull RelativeLayout relo,
      @NonNull TextView tittle) {
    this.rootView = rootView;
    this.back = back;
    this.bar = bar;
    this.recyle = recyle;
    this.relo = relo;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is the layout root itself. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out of this block with id still set to the failing view's id, skipping
    // the constructor.
    missingId: {
      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.recyle;
      RecyclerView recyle = ViewBindings.findChildViewById(rootView, id);
      if (recyle == null) {
        break missingId;
      }

      id = R.id.relo;
      RelativeLayout relo = ViewBindings.findChildViewById(rootView, id);
      if (relo == null) {
        break missingId;
      }

      // tittle is checked last, so it is reported only when the other four views are all present.
      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityListBinding((RelativeLayout) rootView, back, bar, recyle, relo, tittle);
    }
    // Example: if bar is missing, id is R.id.bar and the message ends with that id's
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
