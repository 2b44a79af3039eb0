/*
 * Binds the earn layout, whose root is a ScrollView, to three relative layouts and one card found
 * by id. The constructor is private, so instances come only from inflate or bind. bind checks each
 * id in a fixed order and stops at the first one it cannot find.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;

public final class EarnBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final RelativeLayout image2;

  @NonNull
  public final RelativeLayout image3;

  @NonNull
  public final CardView invite;

  private EarnBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout image,
      @NonNull RelativeLayout image2, @NonNull RelativeLayout image3,
      @NonNull CardView invite) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.invite = invite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching
    // happens in the next step, so with attachToParent true the parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed: if
    // image and image2 resolve but image3 does not, the exception names image3.
    missingId: {
      id = R.id.image;
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      RelativeLayout image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      RelativeLayout image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.invite;
      CardView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after every lookup has passed.
      return new EarnBinding((ScrollView) rootView, image, image2, image3, invite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
