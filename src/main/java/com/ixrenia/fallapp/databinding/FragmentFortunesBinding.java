/*
 * Binds the fragment_fortunes layout, a LinearLayout holding an empty-state layout, a RecyclerView
 * and a TabLayout with two tab items. Callers reach the widgets through its public final fields;
 * bind fills all of them or throws, so no field is ever left null.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFortunesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyle;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabItem tab3;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentFortunesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull RecyclerView recyle, @NonNull TabItem tab2, @NonNull TabItem tab3,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyle = recyle;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortunesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFortunesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand lets the one-argument overload work
    // with a null parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_fortunes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortunesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty, recyle, tab_2, tab_3, tab_layout; the first null breaks out
    // with id still set, so later ids are never checked and the message names only that first gap.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recyle;
      RecyclerView recyle = ViewBindings.findChildViewById(rootView, id);
      if (recyle == null) {
        break missingId;
      }

      id = R.id.tab_2;
      TabItem tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      TabItem tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all five lookups succeed.
      return new FragmentFortunesBinding((LinearLayout) rootView, empty, recyle, tab2, tab3,
          tabLayout);
    }
    // A layout missing any of these views therefore fails here, at bind time, rather than later
    // when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
