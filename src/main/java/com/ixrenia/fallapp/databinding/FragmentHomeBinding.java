/*
 * Binds the fragment_home layout, a ScrollView root, to twenty-two child views: two cards, a
 * guideline, three sets of image card, title text, news card, date text and image view suffixed
 * none, 2 and 3, a linear layout with two texts, and a plain view. bind resolves them one by one
 * in declaration order and passes them all to the private constructor at once, so either every
 * field is set or an exception is thrown. Callers read the widgets from the public final fields
 * and place getRoot in their hierarchy.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to ScrollView
   * so callers get ScrollView methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView button1;

  @NonNull
  public final CardView button2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView imgCrd;

  @NonNull
  public final CardView imgCrd2;

  @NonNull
  public final CardView imgCrd3;

  @NonNull
  public final TextView newTittle;

  @NonNull
  public final TextView newTittle2;

  @NonNull
  public final TextView newTittle3;

  @NonNull
  public final CardView newsCrd;

  @NonNull
  public final CardView newsCrd2;

  @NonNull
  public final CardView newsCrd3;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsDate2;

  @NonNull
  public final TextView newsDate3;

  @NonNull
  public final ImageView newsImg;

  @NonNull
  public final ImageView newsImg2;

  @NonNull
  public final ImageView newsImg3;

  @NonNull
  public final LinearLayout random;

  @NonNull
  public final TextView randomText;

  @NonNull
  public final TextView randomText2;

  /**
   * Typed as plain View, so bind accepts any widget class for this id and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Only stores its arguments; the argument order must match the call at the end of bind, since
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull CardView button1,
      @NonNull CardView button2, @NonNull Guideline guideline, @NonNull CardView imgCrd,
      @NonNull CardView imgCrd2, @NonNull CardView imgCrd3, @NonNull TextView newTittle,
      @NonNull TextView newTittle2, @NonNull TextView newTittle3, @NonNull CardView newsCrd,
      @NonNull CardView newsCrd2, @NonNull CardView newsCrd3, @NonNull TextView newsDate,
      @NonNull TextView newsDate2, @NonNull TextView newsDate3, @NonNull ImageView newsImg,
      @NonNull ImageView newsImg2, @NonNull ImageView newsImg3, @NonNull LinearLayout random,
      @NonNull TextView randomText, @NonNull TextView randomText2, @NonNull View view) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.guideline = guideline;
    this.imgCrd = imgCrd;
    this.imgCrd2 = imgCrd2;
    this.imgCrd3 = imgCrd3;
    this.newTittle = newTittle;
    this.newTittle2 = newTittle2;
    this.newTittle3 = newTittle3;
    this.newsCrd = newsCrd;
    this.newsCrd2 = newsCrd2;
    this.newsCrd3 = newsCrd3;
    this.newsDate = newsDate;
    this.newsDate2 = newsDate2;
    this.newsDate3 = newsDate3;
    this.newsImg = newsImg;
    this.newsImg2 = newsImg2;
    this.newsImg3 = newsImg3;
    this.random = random;
    this.randomText = randomText;
    this.randomText2 = randomText2;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached; the
    // caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, and with attachToParent true a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-two steps sets id, looks the view up and breaks to the failure path on
    // null; the recorded id is what tells which view the layout lacks, e.g. if every card resolves
    // but new_tittle2 does not, id is R.id.new_tittle2 and the message names it.
    missingId: {
      id = R.id.button1;
      CardView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      CardView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findChildViewById is generic and takes its type from this assignment, so a view with this
      // id but of another class throws ClassCastException here rather than the missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_crd;
      CardView imgCrd = ViewBindings.findChildViewById(rootView, id);
      if (imgCrd == null) {
        break missingId;
      }

      id = R.id.img_crd2;
      CardView imgCrd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCrd2 == null) {
        break missingId;
      }

      id = R.id.img_crd3;
      CardView imgCrd3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCrd3 == null) {
        break missingId;
      }

      id = R.id.new_tittle;
      TextView newTittle = ViewBindings.findChildViewById(rootView, id);
      if (newTittle == null) {
        break missingId;
      }

      id = R.id.new_tittle2;
      TextView newTittle2 = ViewBindings.findChildViewById(rootView, id);
      if (newTittle2 == null) {
        break missingId;
      }

      id = R.id.new_tittle3;
      TextView newTittle3 = ViewBindings.findChildViewById(rootView, id);
      if (newTittle3 == null) {
        break missingId;
      }

      id = R.id.news_crd;
      CardView newsCrd = ViewBindings.findChildViewById(rootView, id);
      if (newsCrd == null) {
        break missingId;
      }

      id = R.id.news_crd2;
      CardView newsCrd2 = ViewBindings.findChildViewById(rootView, id);
      if (newsCrd2 == null) {
        break missingId;
      }

      id = R.id.news_crd3;
      CardView newsCrd3 = ViewBindings.findChildViewById(rootView, id);
      if (newsCrd3 == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_date2;
      TextView newsDate2 = ViewBindings.findChildViewById(rootView, id);
      if (newsDate2 == null) {
        break missingId;
      }

      id = R.id.news_date3;
      TextView newsDate3 = ViewBindings.findChildViewById(rootView, id);
      if (newsDate3 == null) {
        break missingId;
      }

      id = R.id.news_img;
      ImageView newsImg = ViewBindings.findChildViewById(rootView, id);
      if (newsImg == null) {
        break missingId;
      }

      id = R.id.news_img2;
      ImageView newsImg2 = ViewBindings.findChildViewById(rootView, id);
      if (newsImg2 == null) {
        break missingId;
      }

      id = R.id.news_img3;
      ImageView newsImg3 = ViewBindings.findChildViewById(rootView, id);
      if (newsImg3 == null) {
        break missingId;
      }

      id = R.id.random;
      LinearLayout random = ViewBindings.findChildViewById(rootView, id);
      if (random == null) {
        break missingId;
      }

      id = R.id.random_text;
      TextView randomText = ViewBindings.findChildViewById(rootView, id);
      if (randomText == null) {
        break missingId;
      }

      id = R.id.random_text2;
      TextView randomText2 = ViewBindings.findChildViewById(rootView, id);
      if (randomText2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ScrollView cast is done only here, so a root of another type passes all lookups and
      // then fails with ClassCastException.
      return new FragmentHomeBinding((ScrollView) rootView, button1, button2, guideline, imgCrd,
          imgCrd2, imgCrd3, newTittle, newTittle2, newTittle3, newsCrd, newsCrd2, newsCrd3,
          newsDate, newsDate2, newsDate3, newsImg, newsImg2, newsImg3, random, randomText,
          randomText2, view);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
