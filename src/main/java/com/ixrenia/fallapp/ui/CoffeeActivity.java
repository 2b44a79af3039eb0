/*
 * Builds a coffee-reading request form and sends it in one call. The form shows the reader passed
 * in the launching intent and collects a name, a birth date, job, relationship, gender, two topics
 * and three cropped photos. The five pickers and the reader list are opened with
 * startActivityForResult, and onActivityResult writes each returned index back into its 1-based id
 * field and label. Photos go from a system chooser to a crop screen, with uploadSlot remembering
 * which of the three slots is being filled. The send handler checks its inputs, encodes the three
 * bitmaps as Base64 and enqueues the request.
 */
package com.ixrenia.fallapp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.modals.GLogin;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself as the date dialog callback, so the picked date arrives in onDateSet.
 */
public class CoffeeActivity extends BaseActivity implements  DatePickerDialog.OnDateSetListener {

    EditText name;
    /**
     * Birth date parts as zero-padded strings; they start at 01/01/2000 until a date is picked.
     */
    String DY, DM, DD;
    /** Set once the user picks a date; send refuses the form until then. */
    boolean datePicked;

    /**
     * LAUNCH_ACTIVITY_ONE marks the reader choice from ListActivity. LAUNCH_ACTIVITY_TWO is shared
     * by all five SelectActivity pickers, and the returned "who" extra tells which field a result
     * is for.
     */
    public static int LAUNCH_ACTIVITY_ONE = 1110;
    public static int LAUNCH_ACTIVITY_TWO = 1111;
    private Intent data;
    private int requestCode;
    private int resultCode;

    CardView send;
    RelativeLayout is;
    RelativeLayout iliski;
    Integer teller_id;
    RelativeLayout konu1;

    RelativeLayout konu2;

    RelativeLayout cinsiyet;
    RelativeLayout date;
    String datet;
    TextView is_text;
    TextView iliski_text;
    TextView konu1_text;

    TextView konu2_text;
    TextView cinsiyet_text;


    TextView date_text;

    /**
     * Selected ids are 1-based: each is the picked array index plus one, so labels are read back
     * at id - 1; setids gives their starting values.
     */
    Integer ist;
    Integer iliskit;
    Integer konu1t;
    Integer konu2t;
    Integer cinsiyett;

    RelativeLayout usernamerelo;
    /**
     * A flag is true once its slot holds a cropped bitmap. Tapping a slot clears its flag before
     * the chooser opens, so a pick that is abandoned blocks send until a new crop finishes for
     * that slot.
     */
    boolean flag1;
    boolean flag2;
    boolean flag3;

    ArrayAdapter listAdapter;
    CardView upload1;
    CardView upload2;
    CardView upload3;

    ImageView uploadimg1;
    ImageView uploadimg2;
    ImageView uploadimg3;

    Bitmap bitmap1;
    Bitmap bitmap2;
    Bitmap bitmap3;

    /**
     * Slot (1 to 3) that the current pick and crop will fill; it is set on tap and read when the
     * crop result comes back, since the result itself does not say which slot it is for.
     */
    int uploadSlot;
    /**
     * Request code for the system image chooser; the later read-permission request uses 201
     * instead.
     */
    int PICK_IMAGE_REQUEST = 200;

    ImageView konu1_image;
    ImageView konu2_image;
    ImageView iliski_image;
    ImageView is_image;
    ImageView cinsiyet_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coffee);
        GetToken(this,3);

        initbp();
        DY = "2000";
        DM = "01";
        DD = "01";
        // getintent looks up its own views and sets teller_id. include must run before setids and
        // setimages, because those write to views and attach listeners to fields that include
        // fills.
        getintent();
        include();
        setids();
        setimages();

        // The default date is shown before any pick, but datePicked stays false, so send still
        // asks for a birth date.
        date_text.setText(DD + "/" + DM + "/" + DY);
        datet = DD + "/" + DM + "/" + DY;


        send.setOnClickListener(view -> {
            // The checks run in order and only the first one that fails shows a message; the
            // request is sent only when every check passes.
            if (name.getText().toString().equals(""))
                Toast.makeText(this, "Lütfen İsim Giriniz!", Toast.LENGTH_SHORT).show();

            else if (!datePicked)
                Toast.makeText(this, "Lütfen Doğum Tarihi Giriniz!", Toast.LENGTH_SHORT).show();

            else if (konu1t.equals(konu2t))
                Toast.makeText(this, "Konular Farklı Olmalı!", Toast.LENGTH_SHORT).show();

            else if (flag1 && flag2 && flag3) {
                // The bitmaps are non-null here because each flag is set only after its bitmap is
                // read. Ids go as strings and datet as DD/MM/YYYY.
                Coffee(getStringImage(bitmap1), getStringImage(bitmap2), getStringImage(bitmap3),
                        token,
                        teller_id.toString(), ist.toString(), iliskit.toString(),
                        konu1t.toString(), konu2t.toString(), cinsiyett.toString(),
                        datet, name.getText().toString()).enqueue(new Callback<GLogin>() {
                    @Override
                    public void onResponse(Call<GLogin> call, Response<GLogin> response) {
                        // Retrofit gives a null body for an unsuccessful response, and this falls
                        // through to the generic error toast.
                        GLogin res = response.body();
                        if (res != null) {
                            // When error is "1", code "1" calls noCredit, code "2" shows
                            // user-not-found, and any other code shows nothing. Any other error
                            // value counts as success and opens FortuneSentActivity with "kahve".
                            if (res.getError().equals("1")) {
                                if (res.getCode().equals("1"))
                                    noCredit();
                                else if (res.getCode().equals("2"))
                                    Toast.makeText(CoffeeActivity.this, "Kullanıcı bulunamadı", Toast.LENGTH_SHORT).show();
                            } else
                                GoTo(FortuneSentActivity.class, CoffeeActivity.this, "kahve");
                        } else
                            Toast.makeText(CoffeeActivity.this, "Bir hata oluştu, daha sonra tekrar deneyin", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<GLogin> call, Throwable t) {
                        // Runs on a network failure or on a response that cannot be converted.
                        Toast.makeText(CoffeeActivity.this, "Bir hata oluştu, daha sonra tekrar deneyin", Toast.LENGTH_SHORT).show();
                    }
                });
            } else
                Toast.makeText(this, "Lütfen 3 Adet Görsel Yükleyin!", Toast.LENGTH_SHORT).show();
        });
        // Each picker opens SelectActivity with a "who" extra that names the field, and
        // onActivityResult switches on the same value to route the reply.
        is.setOnClickListener(view -> {
            Intent myIntent = new Intent(CoffeeActivity.this, SelectActivity.class);
            myIntent.putExtra("who", "is");
            safedkStartActivityForResult(this, myIntent, LAUNCH_ACTIVITY_TWO);
        });
        iliski.setOnClickListener(view -> {
            Intent myIntent = new Intent(CoffeeActivity.this, SelectActivity.class);
            myIntent.putExtra("who", "iliski");
            safedkStartActivityForResult(this, myIntent, LAUNCH_ACTIVITY_TWO);
        });
        konu1.setOnClickListener(view -> {
            Intent myIntent = new Intent(CoffeeActivity.this, SelectActivity.class);
            myIntent.putExtra("who", "konu1");
            safedkStartActivityForResult(this, myIntent, LAUNCH_ACTIVITY_TWO);
        });
        konu2.setOnClickListener(view -> {
            Intent myIntent = new Intent(CoffeeActivity.this, SelectActivity.class);
            myIntent.putExtra("who", "konu2");
            safedkStartActivityForResult(this, myIntent, LAUNCH_ACTIVITY_TWO);
        });
        cinsiyet.setOnClickListener(view -> {
            Intent myIntent = new Intent(CoffeeActivity.this, SelectActivity.class);
            myIntent.putExtra("who", "cinsiyet");
            safedkStartActivityForResult(this, myIntent, LAUNCH_ACTIVITY_TWO);
        });
        date.setOnClickListener(view -> datepicker());
    }

    /**
     * Opens a spinner dialog preset to the current selection. DM holds a 1-based month, so 1 is
     * subtracted; "01" becomes 0, which is January. Dates are limited to the range from 1 Jan 1900
     * to today.
     */
    private void datepicker() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(CoffeeActivity.this)
                .callback(CoffeeActivity.this)
                .spinnerTheme(R.style.BaseAppTheme)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(Integer.parseInt(DY), Integer.parseInt(DM) - 1, Integer.parseInt(DD))
                .maxDate(mYear, mMonth, mDay)
                .minDate(1900, 0, 1);
        builder.build().show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The dialog month is 0-based. For example, picking 5 March 1990 gives monthOfYear 2,
        // which becomes "3" and is padded to "03"; the day is padded to "05", giving datet
        // "05/03/1990". datepicker later parses "03" back to month 2.
        DY = String.valueOf(year);
        DM = String.valueOf(monthOfYear + 1);
        DD = String.valueOf(dayOfMonth);
        if (DD.length() < 2) DD = "0" + DD;
        if (DM.length() < 2) DM = "0" + DM;
        date_text.setText(DD + "/" + DM + "/" + DY);
        datet = DD + "/" + DM + "/" + DY;
        datePicked = true;
    }


    /**
     * Fills the reader card from the launching intent's extras (id, name, img, price, total).
     * Tapping the card opens ListActivity to choose another reader, and that reply is handled
     * under LAUNCH_ACTIVITY_ONE with different extra keys.
     */
    private void getintent() {
        // row click
        findViewById(R.id.crd).setOnClickListener(view12 -> {
            Intent myIntent1 = new Intent(CoffeeActivity.this, ListActivity.class);
            myIntent1.putExtra("type", "tarot_select");
            safedkStartActivityForResult(this, myIntent1, LAUNCH_ACTIVITY_ONE);
        });

        // extra intents catch
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String name = intent.getStringExtra("name");
        String img = intent.getStringExtra("img");
        String price = intent.getStringExtra("price");
        String total = intent.getStringExtra("total");

        // elements
        TextView text_name = findViewById(R.id.name);
        TextView text_price = findViewById(R.id.price);
        TextView text_total = findViewById(R.id.total);
        ImageView img_ = findViewById(R.id.img);

        // variables
        teller_id = Integer.parseInt(id);
        // set values
        text_name.setText(name);
        text_price.setText(price + " pt");
        text_total.setText(total);
        // set img
        Picasso.get().load(img).into(img_);


    }

    /**
     * Each slot tap records its slot number before opening the chooser, because the later crop
     * result is matched to a slot only through uploadSlot.
     */
    private void setimages() {
        upload1.setOnClickListener(view -> {
            flag1 = false;
            uploadSlot = 1;
            showFileChooser();
        });
        upload2.setOnClickListener(view -> {
            flag2 = false;
            uploadSlot = 2;
            showFileChooser();
        });
        upload3.setOnClickListener(view -> {
            flag3 = false;
            uploadSlot = 3;
            showFileChooser();
        });
    }

    /**
     * Sets the defaults shown before any pick. Each label is read at id - 1, so konu1t 2 shows
     * konular[1]. The two topic defaults differ (2 and 7), so the distinct-topics check passes
     * when neither topic is changed.
     */
    private void setids() {
        konu1t = 2;
        konu2t = 7;
        iliskit = 1;
        ist = 9;
        cinsiyett = 2;
        konu1_image.setBackgroundResource(R.drawable.ic_career);
        konu2_image.setBackgroundResource(R.drawable.ic_luck);
        iliski_image.setBackgroundResource(R.drawable.ic_single);
        is_image.setBackgroundResource(R.drawable.ic_ozel_sektor);
        cinsiyet_image.setBackgroundResource(R.drawable.ic_female);
        konu1_text.setText(getResources().getStringArray(R.array.konular)[konu1t - 1]);
        konu2_text.setText(getResources().getStringArray(R.array.konular)[konu2t - 1]);
        iliski_text.setText(getResources().getStringArray(R.array.iliski)[iliskit - 1]);
        is_text.setText(getResources().getStringArray(R.array.is)[ist - 1]);
        cinsiyet_text.setText(getResources().getStringArray(R.array.cinsiyet)[cinsiyett - 1]);
    }

    /**
     * Binds all view fields and the back button; every method that touches these fields depends on
     * this having run first.
     */
    private void include() {
        // others
        is_text = findViewById(R.id.is_text);
        iliski_text = findViewById(R.id.iliski_text);
        konu1_text = findViewById(R.id.konu1_text);
        konu2_text = findViewById(R.id.konu2_text);
        date_text = findViewById(R.id.date_text);
        iliski = findViewById(R.id.iliski);
        is = findViewById(R.id.is);
        konu1 = findViewById(R.id.konu1);
        konu2 = findViewById(R.id.konu2);
        usernamerelo = findViewById(R.id.usernamerelo);

        date = findViewById(R.id.date);

        upload1 = findViewById(R.id.upload1);
        upload2 = findViewById(R.id.upload2);
        upload3 = findViewById(R.id.upload3);

        uploadimg1 = findViewById(R.id.uploadimg1);
        uploadimg2 = findViewById(R.id.uploadimg2);
        uploadimg3 = findViewById(R.id.uploadimg3);

        name = findViewById(R.id.username);
        send = findViewById(R.id.send);
        cinsiyet = findViewById(R.id.cinsiyet);
        cinsiyet_text = findViewById(R.id.cinsiyet_text);

        konu1_image = findViewById(R.id.konu1_image);
        konu2_image = findViewById(R.id.konu2_image);
        iliski_image = findViewById(R.id.iliski_image);
        is_image = findViewById(R.id.is_image);
        cinsiyet_image = findViewById(R.id.cinsiyet_image);


        // back
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
    }

    /**
     * The chosen image returns to onActivityResult under PICK_IMAGE_REQUEST and is then passed on
     * to cropping.
     */
    private void showFileChooser() {
        Intent intent_upload = new Intent();
        //only images can be selected
        intent_upload.setType("image/*");
        //allows to select data and return it
        intent_upload.setAction(Intent.ACTION_GET_CONTENT);
        //starts new activity to select file and return data
        safedkStartActivityForResult(this, Intent.createChooser(intent_upload, "Fotoğraf şeç"), PICK_IMAGE_REQUEST);
    }


    /**
     * Passes the result to EasyPermissions so that its handling of the 201 read-storage request
     * can run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Base64.DEFAULT breaks the output into lines. Callers must pass a bitmap that is not null.
     */
    public String getStringImage(Bitmap bitmap) {

        /*encodes the image to a Base64 string for upload.
        JPEG at quality 30 is used to reduce the size.*/

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }


    /**
     * Opens the crop screen with a fixed aspect ratio and a rectangle outline. Its result comes
     * back under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setAutoZoomEnabled(true)
                .setActivityTitle("Düzenle")
                .setCropMenuCropButtonTitle("Kırp")
                .setFixAspectRatio(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three independent checks follow, one for each kind of reply: the pickers, the reader
        // list, and then the image chooser and crop screen.
        if (requestCode == LAUNCH_ACTIVITY_TWO) {
            if (resultCode == Activity.RESULT_OK) {
                //getting val one by one
                int select = data.getIntExtra("select", 0);
                int image = data.getIntExtra("image", 0);
                String who = data.getStringExtra("who");
                // A "who" value that matches no case leaves every field unchanged.
                switch (who) {
                    case "is":

                        is_text.setText(getResources().getStringArray(R.array.is)[select]);
                        is_image.setBackgroundResource(image);
                        ist = select + 1;
                        break;
                    case "iliski":

                        iliski_text.setText(getResources().getStringArray(R.array.iliski)[select]);
                        iliski_image.setBackgroundResource(image);
                        iliskit = select + 1;
                        break;
                    case "cinsiyet":

                        cinsiyet_text.setText(getResources().getStringArray(R.array.cinsiyet)[select]);
                        cinsiyet_image.setBackgroundResource(image);
                        cinsiyett = select + 1;
                        break;
                    case "konu1":

                        konu1_text.setText(getResources().getStringArray(R.array.konular)[select]);
                        konu1_image.setBackgroundResource(image);
                        konu1t = select + 1;
                        break;
                    case "konu2":

                        konu2_text.setText(getResources().getStringArray(R.array.konular)[select]);
                        konu2_image.setBackgroundResource(image);
                        konu2t = select + 1;

                        break;
                }
            }
        }

        else if (requestCode == LAUNCH_ACTIVITY_ONE)
        {
            if (resultCode == Activity.RESULT_OK) {
                //getting val one by one
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                String img = data.getStringExtra("image");
                String price = data.getStringExtra("gold");
                String total = data.getStringExtra("view");

                // elements
                TextView text_name = findViewById(R.id.name);
                TextView text_price = findViewById(R.id.price);
                TextView text_total = findViewById(R.id.total);
                ImageView img_ = findViewById(R.id.img);

                // variables
                teller_id = Integer.parseInt(id);
                // set values
                text_name.setText(name);
                text_price.setText(price + " pt");
                text_total.setText(total);
                // set img
                Picasso.get().load(img).into(img_);
            }
        }

        // If reading the picked URI needs storage permission, the app requests it with code 201
        // and skips cropping for this pick. Otherwise the image goes straight to the crop screen.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(CoffeeActivity.this, data);
            boolean requirePermissions = false;
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request read permission instead of cropping
                requirePermissions = true;

                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
            }
            if (!requirePermissions) {
                startCropActivity(imageUri);
            }
        }

        // The crop activity reports with its own request code; a cancelled crop gives a null
        // result and leaves the slot unset.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null) {
                // The cropped URI is shown in the slot's view and the bitmap is read back from its
                // drawable. Only after that is the slot's flag set, which makes it usable for
                // send.
                switch (uploadSlot) {
                    case 1:
                        uploadimg1.setImageURI(result.getUri());
                        bitmap1 = ((BitmapDrawable)uploadimg1.getDrawable()).getBitmap();
                        flag1 = true;
                        break;
                    case 2:
                        uploadimg2.setImageURI(result.getUri());
                        bitmap2 = ((BitmapDrawable)uploadimg2.getDrawable()).getBitmap();
                        flag2 = true;
                        break;
                    case 3:
                        uploadimg3.setImageURI(result.getUri());
                        bitmap3 = ((BitmapDrawable)uploadimg3.getDrawable()).getBitmap();
                        flag3 = true;
                        break;
                }
            }
        }

    }

    /**
     * Logs a fixed message, then starts the activity for a result. A null intent returns early, so
     * no result callback arrives for it.
     */
    public static void safedkStartActivityForResult(CoffeeActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ixrenia/fallapp/ui/CoffeeActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }


}
