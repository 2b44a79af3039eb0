/*
 * Binds the product layout, a CardView root that also serves as the buy field, to an image layout,
 * a tag card with its text, and a title. bind casts the root first, then looks up four ids in
 * order, and builds the binding only if all are found.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;

public final class ProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView and getRoot, because bind fills it by casting the root rather than by
   * id lookup.
   */
  @NonNull
  public final CardView buy;

  @NonNull
  public final RelativeLayout image5;

  @NonNull
  public final CardView tag;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView title;

  private ProductBinding(@NonNull CardView rootView, @NonNull CardView buy,
      @NonNull RelativeLayout image5, @NonNull CardView tag, @NonNull TextView tagText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buy = buy;
    this.image5 = image5;
    this.tag = tag;
    this.tagText = tagText;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBinding bind(@NonNull View rootView) {
    // Done before the labeled block, so a root of another type fails with ClassCastException
    // before any id is checked.
    CardView buy = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.image5;
      RelativeLayout image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.tag;
      // A CardView nested inside the root CardView; a view with this id but of another class
      // throws ClassCastException on assignment.
      CardView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProductBinding((CardView) rootView, buy, image5, tag, tagText, title);
    }
    // Reached only through a break, when id holds the first of image5, tag, tag_text or title that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
