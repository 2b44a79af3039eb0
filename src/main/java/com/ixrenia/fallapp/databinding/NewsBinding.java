/*
 * Binds the news card layout, a CardView root with an inner image card, a title, a date and an
 * image. bind looks up four ids in turn, reuses the root as the newsCrd field, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;

public final class NewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A separate CardView found by id inside the root, unlike newsCrd, which is the root.
   */
  @NonNull
  public final CardView imgCrd;

  @NonNull
  public final TextView newTittle;

  @NonNull
  public final CardView newsCrd;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final ImageView newsImg;

  private NewsBinding(@NonNull CardView rootView, @NonNull CardView imgCrd,
      @NonNull TextView newTittle, @NonNull CardView newsCrd, @NonNull TextView newsDate,
      @NonNull ImageView newsImg) {
    this.rootView = rootView;
    this.imgCrd = imgCrd;
    this.newTittle = newTittle;
    this.newsCrd = newsCrd;
    this.newsDate = newsDate;
    this.newsImg = newsImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout params during inflation; adding happens afterwards and only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_crd;
      CardView imgCrd = ViewBindings.findChildViewById(rootView, id);
      if (imgCrd == null) {
        break missingId;
      }

      id = R.id.new_tittle;
      TextView newTittle = ViewBindings.findChildViewById(rootView, id);
      if (newTittle == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it can never be the missing view; a
      // non-CardView root throws ClassCastException here, after the title lookup.
      CardView newsCrd = (CardView) rootView;

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_img;
      ImageView newsImg = ViewBindings.findChildViewById(rootView, id);
      if (newsImg == null) {
        break missingId;
      }

      return new NewsBinding((CardView) rootView, imgCrd, newTittle, newsCrd, newsDate, newsImg);
    }
    // For example, if img_crd and new_tittle are found but news_date is not, id is still
    // R.id.news_date here and the message names it; news_img is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
