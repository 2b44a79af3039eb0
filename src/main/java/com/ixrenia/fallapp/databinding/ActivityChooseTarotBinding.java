/*
 * Binds the activity_choose_tarot layout to typed fields. inflate builds the view tree and hands
 * it to bind. bind finds the three required children under a RelativeLayout root and stores them,
 * and fails at once if any is absent. Callers then use getRoot as the content view and reach back,
 * idGVcourses and relo directly.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;

public final class ActivityChooseTarotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView back;

  @NonNull
  public final GridView idGVcourses;

  @NonNull
  public final RelativeLayout relo;

  private ActivityChooseTarotBinding(@NonNull RelativeLayout rootView, @NonNull CardView back,
      @NonNull GridView idGVcourses, @NonNull RelativeLayout relo) {
    this.rootView = rootView;
    this.back = back;
    this.idGVcourses = idGVcourses;
    this.relo = relo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTarotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTarotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the inflater returns the layout's own root
    // rather than the parent, while a given parent still supplies layout params. Attaching is done
    // by hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_tarot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTarotBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any null lookup jump straight past the constructor call, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.idGVcourses;
      GridView idGVcourses = ViewBindings.findChildViewById(rootView, id);
      if (idGVcourses == null) {
        break missingId;
      }

      id = R.id.relo;
      RelativeLayout relo = ViewBindings.findChildViewById(rootView, id);
      if (relo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChooseTarotBinding((RelativeLayout) rootView, back, idGVcourses, relo);
    }
    // Example: if relo is absent, id equals R.id.relo and the message ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
