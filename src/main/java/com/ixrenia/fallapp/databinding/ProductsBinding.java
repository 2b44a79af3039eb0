/*
 * Binds the products layout's required child views to typed fields, with a RelativeLayout as the
 * root. Callers either inflate the layout, optionally attaching it to a parent, or pass an already
 * inflated view to bind. Both paths end in bind, which looks up each view by id and stops with an
 * exception naming the first view it cannot find.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;

public final class ProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final GridView grid;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView nocredit;

  private ProductsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull GridView grid, @NonNull RelativeLayout loading, @NonNull TextView nocredit) {
    this.rootView = rootView;
    this.close = close;
    this.grid = grid;
    this.loading = loading;
    this.nocredit = nocredit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand below. This way the
    // parent still supplies layout params, and bind sees the same root whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.products, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, and the first null breaks out of the block with id
    // still holding that view's id. For example, if close is found but grid is absent, the
    // exception names grid's resource, and loading and nocredit are never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nocredit;
      TextView nocredit = ViewBindings.findChildViewById(rootView, id);
      if (nocredit == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other root type throws ClassCastException
      // here rather than the missing-view message.
      return new ProductsBinding((RelativeLayout) rootView, close, grid, loading, nocredit);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a
    // layout name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
