/*
 * Binds the activity_fortune_sent layout. inflate creates the tree, and bind resolves back, home,
 * relo and text beneath a RelativeLayout root, passing them to the private constructor only when
 * all four exist. Callers use getRoot as the content view and reach the four children through the
 * final public fields.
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

public final class ActivityFortuneSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView back;

  /**
   * back and home are both CardViews told apart only by id, so swapping their ids in the layout
   * swaps these fields without any error.
   */
  @NonNull
  public final CardView home;

  @NonNull
  public final RelativeLayout relo;

  @NonNull
  public final TextView text;

  private ActivityFortuneSentBinding(@NonNull RelativeLayout rootView, @NonNull CardView back,
      @NonNull CardView home, @NonNull RelativeLayout relo, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.home = home;
    this.relo = relo;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFortuneSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFortuneSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached first means the returned root is the layout's own RelativeLayout, which
    // bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fortune_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFortuneSentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    // On exit from this block, id names the first missing child. For example, with only text
    // absent, R.id.text is the id resolved into the message below.
    missingId: {
      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.home;
      CardView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.relo;
      RelativeLayout relo = ViewBindings.findChildViewById(rootView, id);
      if (relo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityFortuneSentBinding((RelativeLayout) rootView, back, home, relo, text);
    }
    // The int id is converted to its full resource name so the exception names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
