/*
 * Binds the activity_coffee layout to 35 typed view fields, so activity code can read and write
 * them without findViewById. inflate builds the tree and delegates to bind. bind looks up each
 * required id in a fixed order beneath the root and calls the private constructor only when every
 * one was found. The object holds no other state. Its fields are final and fixed once constructed,
 * so a replaced view tree needs a new binding.
 */
package com.ixrenia.fallapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrenia.fallapp.R;

public final class ActivityCoffeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView back;

  /**
   * cinsiyet, iliski, is, konu1 and konu2 each form a trio: a RelativeLayout container with an
   * ImageView and a TextView found under ids ending in _image and _text. The Java names come from
   * those ids in camel case.
   */
  @NonNull
  public final RelativeLayout cinsiyet;

  @NonNull
  public final ImageView cinsiyetImage;

  @NonNull
  public final TextView cinsiyetText;

  /**
   * crd and imgCrd are separate CardViews tied to the layout only by their ids, so renaming an id
   * there changes these field names.
   */
  @NonNull
  public final CardView crd;

  @NonNull
  public final RelativeLayout date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final RelativeLayout iliski;

  @NonNull
  public final ImageView iliskiImage;

  @NonNull
  public final TextView iliskiText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView imgCrd;

  @NonNull
  public final RelativeLayout is;

  @NonNull
  public final ImageView isImage;

  @NonNull
  public final TextView isText;

  @NonNull
  public final RelativeLayout konu1;

  @NonNull
  public final ImageView konu1Image;

  @NonNull
  public final TextView konu1Text;

  @NonNull
  public final RelativeLayout konu2;

  @NonNull
  public final ImageView konu2Image;

  @NonNull
  public final TextView konu2Text;

  /**
   * name is a TextView, while username further down is an EditText. Only the latter is typed as an
   * input widget.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout relo;

  @NonNull
  public final CardView send;

  @NonNull
  public final TextView total;

  /**
   * The three upload CardViews and the three uploadimg ImageViews are separate ids with matching
   * numbers, not an array. A fourth slot therefore needs a new id in the layout and a new field,
   * constructor parameter and lookup here.
   */
  @NonNull
  public final CardView upload1;

  @NonNull
  public final CardView upload2;

  @NonNull
  public final CardView upload3;

  @NonNull
  public final ImageView uploadimg1;

  @NonNull
  public final ImageView uploadimg2;

  @NonNull
  public final ImageView uploadimg3;

  @NonNull
  public final EditText username;

  @NonNull
  public final RelativeLayout usernamerelo;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view
   * found in the tree for every argument.
   */
  private ActivityCoffeeBinding(@NonNull RelativeLayout rootView, @NonNull CardView back,
      @NonNull RelativeLayout cinsiyet, @NonNull ImageView cinsiyetImage,
      @NonNull TextView cinsiyetText, @NonNull CardView crd, @NonNull RelativeLayout date,
      @NonNull TextView dateText, @NonNull ImageView eye, @NonNull RelativeLayout iliski,
      @NonNull ImageView iliskiImage, @NonNull TextView iliskiText, @NonNull ImageView img,
      @NonNull CardView imgCrd, @NonNull RelativeLayout is, @NonNull ImageView isImage,
      @NonNull TextView isText, @NonNull RelativeLayout konu1, @NonNull ImageView konu1Image,
      @NonNull TextView konu1Text, @NonNull RelativeLayout konu2, @NonNull ImageView konu2Image,
      @NonNull TextView konu2Text, @NonNull TextView name, @NonNull TextView price,
      @NonNull RelativeLayout relo, @NonNull CardView send, @NonNull TextView total,
      @NonNull CardView upload1, @NonNull CardView upload2, @NonNull CardView upload3,
      @NonNull ImageView uploadimg1, @NonNull ImageView uploadimg2, @NonNull ImageView uploadimg3,
      @NonNull EditText username, @NonNull RelativeLayout usernamerelo) {
    this.rootView = rootView;
    this.back = back;
    this.cinsiyet = cinsiyet;
    this.cinsiyetImage = cinsiyetImage;
    this.cinsiyetText = cinsiyetText;
    this.crd = crd;
    this.date = date;
    this.dateText = dateText;
    this.eye = eye;
    this.iliski = iliski;
    this.iliskiImage = iliskiImage;
    this.iliskiText = iliskiText;
    this.img = img;
    this.imgCrd = imgCrd;
    this.is = is;
    this.isImage = isImage;
    this.isText = isText;
    this.konu1 = konu1;
    this.konu1Image = konu1Image;
    this.konu1Text = konu1Text;
    this.konu2 = konu2;
    this.konu2Image = konu2Image;
    this.konu2Text = konu2Text;
    this.name = name;
    this.price = price;
    this.relo = relo;
    this.send = send;
    this.total = total;
    this.upload1 = upload1;
    this.upload2 = upload2;
    this.upload3 = upload3;
    this.uploadimg1 = uploadimg1;
    this.uploadimg2 = uploadimg2;
    this.uploadimg3 = uploadimg3;
    this.username = username;
    this.usernamerelo = usernamerelo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoffeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoffeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the returned root equal to the
    // layout root. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_coffee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoffeeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id, so all 35 checks
    // share one error path below.
    missingId: {
      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Order matters only for reporting. If both cinsiyet and date are missing, cinsiyet is
      // checked first, so only its id is named in the exception.
      id = R.id.cinsiyet;
      RelativeLayout cinsiyet = ViewBindings.findChildViewById(rootView, id);
      if (cinsiyet == null) {
        break missingId;
      }

      // Layout ids use underscores, as in cinsiyet_image, while the field is camel case. The
      // lookup must keep the underscored R.id name.
      id = R.id.cinsiyet_image;
      ImageView cinsiyetImage = ViewBindings.findChildViewById(rootView, id);
      if (cinsiyetImage == null) {
        break missingId;
      }

      id = R.id.cinsiyet_text;
      TextView cinsiyetText = ViewBindings.findChildViewById(rootView, id);
      if (cinsiyetText == null) {
        break missingId;
      }

      id = R.id.crd;
      CardView crd = ViewBindings.findChildViewById(rootView, id);
      if (crd == null) {
        break missingId;
      }

      id = R.id.date;
      RelativeLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.iliski;
      RelativeLayout iliski = ViewBindings.findChildViewById(rootView, id);
      if (iliski == null) {
        break missingId;
      }

      id = R.id.iliski_image;
      ImageView iliskiImage = ViewBindings.findChildViewById(rootView, id);
      if (iliskiImage == null) {
        break missingId;
      }

      id = R.id.iliski_text;
      TextView iliskiText = ViewBindings.findChildViewById(rootView, id);
      if (iliskiText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_crd;
      CardView imgCrd = ViewBindings.findChildViewById(rootView, id);
      if (imgCrd == null) {
        break missingId;
      }

      // is is a legal Java identifier, so the id and the field share the name unchanged.
      id = R.id.is;
      RelativeLayout is = ViewBindings.findChildViewById(rootView, id);
      if (is == null) {
        break missingId;
      }

      id = R.id.is_image;
      ImageView isImage = ViewBindings.findChildViewById(rootView, id);
      if (isImage == null) {
        break missingId;
      }

      id = R.id.is_text;
      TextView isText = ViewBindings.findChildViewById(rootView, id);
      if (isText == null) {
        break missingId;
      }

      id = R.id.konu1;
      RelativeLayout konu1 = ViewBindings.findChildViewById(rootView, id);
      if (konu1 == null) {
        break missingId;
      }

      id = R.id.konu1_image;
      ImageView konu1Image = ViewBindings.findChildViewById(rootView, id);
      if (konu1Image == null) {
        break missingId;
      }

      id = R.id.konu1_text;
      TextView konu1Text = ViewBindings.findChildViewById(rootView, id);
      if (konu1Text == null) {
        break missingId;
      }

      id = R.id.konu2;
      RelativeLayout konu2 = ViewBindings.findChildViewById(rootView, id);
      if (konu2 == null) {
        break missingId;
      }

      id = R.id.konu2_image;
      ImageView konu2Image = ViewBindings.findChildViewById(rootView, id);
      if (konu2Image == null) {
        break missingId;
      }

      id = R.id.konu2_text;
      TextView konu2Text = ViewBindings.findChildViewById(rootView, id);
      if (konu2Text == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so a view with this id elsewhere in the
      // window does not satisfy the check.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.relo;
      RelativeLayout relo = ViewBindings.findChildViewById(rootView, id);
      if (relo == null) {
        break missingId;
      }

      id = R.id.send;
      CardView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.upload1;
      CardView upload1 = ViewBindings.findChildViewById(rootView, id);
      if (upload1 == null) {
        break missingId;
      }

      id = R.id.upload2;
      CardView upload2 = ViewBindings.findChildViewById(rootView, id);
      if (upload2 == null) {
        break missingId;
      }

      id = R.id.upload3;
      CardView upload3 = ViewBindings.findChildViewById(rootView, id);
      if (upload3 == null) {
        break missingId;
      }

      id = R.id.uploadimg1;
      ImageView uploadimg1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadimg1 == null) {
        break missingId;
      }

      id = R.id.uploadimg2;
      ImageView uploadimg2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadimg2 == null) {
        break missingId;
      }

      id = R.id.uploadimg3;
      ImageView uploadimg3 = ViewBindings.findChildViewById(rootView, id);
      if (uploadimg3 == null) {
        break missingId;
      }

      // The generic lookup result is assigned to EditText. If the layout declared a plain TextView
      // under this id, the assignment would throw ClassCastException rather than reach the
      // missing-view path.
      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernamerelo;
      RelativeLayout usernamerelo = ViewBindings.findChildViewById(rootView, id);
      if (usernamerelo == null) {
        break missingId;
      }

      // This is reached only after all 35 lookups succeed. The cast of rootView assumes the layout
      // root is a RelativeLayout.
      return new ActivityCoffeeBinding((RelativeLayout) rootView, back, cinsiyet, cinsiyetImage,
          cinsiyetText, crd, date, dateText, eye, iliski, iliskiImage, iliskiText, img, imgCrd, is,
          isImage, isText, konu1, konu1Image, konu1Text, konu2, konu2Image, konu2Text, name, price,
          relo, send, total, upload1, upload2, upload3, uploadimg1, uploadimg2, uploadimg3,
          username, usernamerelo);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so a missing
    // upload3, for example, is reported by name rather than as a bare number. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
