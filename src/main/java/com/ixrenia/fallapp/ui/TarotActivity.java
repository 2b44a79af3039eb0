/*
 * Collects a tarot reading request and sends it. The request holds the chosen reader, five
 * category choices, the user's name and a birth date. The reader comes from the launching intent
 * or from a ListActivity result. Category choices come back from SelectActivity, and the birth
 * date comes from a spinner dialog. The choices are kept as 1-based Integer indices, and the date
 * is kept both as DY/DM/DD parts and as the combined datet string; onCreate, onDateSet,
 * onActivityResult and the send handler all share this state. include() must run before setids()
 * and before the click listeners are attached, because both write to the views it looks up.
 */
package com.ixrenia.fallapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.modals.GLogin;
import com.squareup.picasso.Picasso;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnDateSetListener so that the spinner dialog built in datepicker() delivers the
 * chosen date to onDateSet on this activity.
 */
public class TarotActivity extends BaseActivity
        implements DatePickerDialog.OnDateSetListener {
    /**
     * Request code for picking a different reader in ListActivity, checked in onActivityResult.
     */
    public static int LAUNCH_ACTIVITY_ONE = 1110;
    /**
     * Request code shared by all five category rows; onActivityResult tells them apart by the
     * returned "who" extra, not by this code.
     */
    public static int LAUNCH_ACTIVITY_TWO = 1111;
    Integer teller_id;
    ArrayAdapter listAdapter;
    TextView is_text,iliski_text,konu1_text,konu2_text,date_text;
    TextView cinsiyet_text;
    /**
     * Each holds a 1-based position in its string array, which is the value sent to the server.
     * setids() gives every one a default, so the send handler's equals and toString calls never
     * see null.
     */
    Integer konu1t,konu2t,iliskit,ist,cinsiyett;
    /**
     * Birth date as "DD/MM/YYYY", built from the zero-padded DD, DM and DY parts.
     */
    String datet;
    EditText name;
    /**
     * Date parts are kept as strings so they can be shown and sent directly; datepicker() parses
     * them back to preselect the dialog.
     */
    String DY;
    String DM;
    String DD;
    /** Set once the user picks a date; send refuses the form until then. */
    boolean datePicked;
    CardView send;
    RelativeLayout konu1,konu2,iliski,is,date,usernamerelo,cinsiyet;
    ImageView cinsiyet_image,konu1_image,konu2_image,iliski_image,is_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarot);
        GetToken(this, 2);
        initbp();

        // A default date is shown, but datePicked stays false, so the user still has to pick a
        // date before send accepts the form.
        DY="2000";
        DM="01";
        DD="01";
        getintent();
        include();
        setids();
        // With the defaults this shows "01/01/2000".
        date_text.setText(DD+"/"+DM+"/"+DY);
        datet=DD+"/"+DM+"/"+DY;

        // Each row sends its own "who" tag, and SelectActivity returns it so onActivityResult
        // knows which field to update.
        is.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectActivity.class);
            intent.putExtra("who","is");
            startActivityForResult(intent, LAUNCH_ACTIVITY_TWO);
        });
        iliski.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectActivity.class);
            intent.putExtra("who","iliski");
            startActivityForResult(intent, LAUNCH_ACTIVITY_TWO);
        });
        konu1.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectActivity.class);
            intent.putExtra("who","konu1");
            startActivityForResult(intent, LAUNCH_ACTIVITY_TWO);
        });
        konu2.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectActivity.class);
            intent.putExtra("who","konu2");
            startActivityForResult(intent, LAUNCH_ACTIVITY_TWO);
        });
        cinsiyet.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectActivity.class);
            intent.putExtra("who","cinsiyet");
            startActivityForResult(intent, LAUNCH_ACTIVITY_TWO);
        });
        date.setOnClickListener(view -> {
            datepicker();
        });
        send.setOnClickListener(view -> {
            // Checks run in order: empty name, then no date picked, then equal topics. Only the
            // first failing check shows a toast.
            if (name.getText().toString().equals("")){
                Toast.makeText(this,"Lütfen İsim Giriniz!",Toast.LENGTH_SHORT).show();
            }else if (!datePicked) {
                Toast.makeText(this,"Lütfen Doğum Tarihi Giriniz!",Toast.LENGTH_SHORT).show();
            }
            else if (konu1t.equals(konu2t)){
                Toast.makeText(this,"Konular Farklı Olmalı!",Toast.LENGTH_SHORT).show();
            }else {
                // Every field is sent as a string; teller_id is whatever reader was set last by
                // getintent() or onActivityResult.
                Tarot(token, String.valueOf(teller_id), ist.toString(), iliskit.toString(), konu1t.toString(), konu2t.toString(), cinsiyett.toString(), datet, name.getText().toString())
                        .enqueue(new Callback<GLogin>() {
                            @Override
                            public void onResponse(Call<GLogin> call, Response<GLogin> response) {
                                // Retrofit gives a null body for a non-2xx response, which falls
                                // through to the generic error toast.
                                final GLogin user = response.body();
                                if (user != null) {
                                    // An error flag of "1" with code "1" shows the no-credit path,
                                    // and code "2" shows a toast; any other code shows nothing.
                                    if (user.getError().equals("1")){
                                        if (user.getCode().equals("1")) {
                                            noCredit();
                                        }else if (user.getCode().equals("2")) {
                                            Toast.makeText(TarotActivity.this,"Kullanıcı bulunamadı",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        // Any error value other than "1" counts as success and
                                        // moves on with the "tarot" tag.
                                        GoTo(FortuneSentActivity.class, TarotActivity.this,"tarot");
                                    }
                                }else{
                                    Toast.makeText(TarotActivity.this, "Bir hata oluştu, daha sonra tekrar deneyin", Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onFailure(Call<GLogin> call, Throwable t) {
                                Toast.makeText(TarotActivity.this, "Bir hata oluştu, daha sonra tekrar deneyin", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }
    /**
     * Builds the spinner dialog, limited to dates from 1 January 1900 up to today and opened on
     * the currently stored date.
     */
    private void datepicker(){
        /** Current date is the latest selectable date */
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        /** Spinner Date Picker Dialog Builder */
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .spinnerTheme(R.style.BaseAppTheme)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(Integer.parseInt(DY),Integer.parseInt(DM)-1,Integer.parseInt(DD))
                .maxDate(mYear,mMonth,mDay)
                .minDate(1900, 0, 1);

        /** Shows Date Picker Dialog */
        builder.build().show();
    }
    @Override
    public void onDateSet(DatePicker view,int year, int monthOfYear,int dayOfMonth) {
        DY = String.valueOf(year);
        DM = String.valueOf(monthOfYear+1);
        DD = String.valueOf(dayOfMonth);
        // Single-digit day and month get a leading zero, so datet always has two-digit day and
        // month fields.
        if (DD.length() < 2)
            DD= "0" + DD;
        if (DM.length() < 2)
            DM= "0" + DM;
        date_text.setText(DD+"/"+DM+"/"+DY);
        datet=DD+"/"+DM+"/"+DY;
        // From here on, send no longer rejects the form for a missing date.
        datePicked = true;
    }
    /**
     * Wires the reader card to open ListActivity, then fills the reader header from the launching
     * intent. The intent must carry a numeric "id" extra, or parseInt throws.
     */
    private void getintent(){
        findViewById(R.id.crd).setOnClickListener(view -> {
            Intent intent = new Intent(this, ListActivity.class);
            intent.putExtra("type","tarot_select");
            startActivityForResult(intent, LAUNCH_ACTIVITY_ONE);
        });
        Intent intent =getIntent();
        String id=intent.getStringExtra("id");
        String nameget=intent.getStringExtra("name");
        String img=intent.getStringExtra("img");
        String price=intent.getStringExtra("price");
        String total=intent.getStringExtra("total");
        // This local TextView shadows the EditText field name; it labels the reader, not the
        // user's input.
        TextView name=findViewById(R.id.name);
        TextView gold=findViewById(R.id.price);
        TextView view=findViewById(R.id.total);
        teller_id=Integer.parseInt(id);
        name.setText(nameget);
        // The price is shown with a " pt" suffix, for example "50 pt".
        gold.setText(price +" pt");
        view.setText(total);
        ImageView imageView=findViewById(R.id.img);
        Picasso.get().load(img).into(imageView);
    }

    /**
     * Sets default choices and their icons. Each label is read at index minus one; for example,
     * konu1t = 2 reads konular[1].
     */
    private void setids(){
        konu1t=2;
        konu2t=7;
        iliskit=1;
        ist=9;
        cinsiyett=2;
        konu1_image.setBackgroundResource(R.drawable.ic_career);
        konu2_image.setBackgroundResource(R.drawable.ic_luck);
        iliski_image.setBackgroundResource(R.drawable.ic_single);
        is_image.setBackgroundResource(R.drawable.ic_ozel_sektor);
        cinsiyet_image.setBackgroundResource(R.drawable.ic_female);
        konu1_text.setText(getResources().getStringArray(R.array.konular)[konu1t-1]);
        konu2_text.setText(getResources().getStringArray(R.array.konular)[konu2t-1]);
        iliski_text.setText(getResources().getStringArray(R.array.iliski)[iliskit-1]);
        is_text.setText(getResources().getStringArray(R.array.is)[ist-1]);
        cinsiyet_text.setText(getResources().getStringArray(R.array.cinsiyet)[cinsiyett-1]);
    }

    /**
     * Looks up every view the other methods use. It must run before setids() and before any
     * listener is set.
     */
    private void include() {
        is_text=findViewById(R.id.is_text);
        iliski_text=findViewById(R.id.iliski_text);
        konu1_text=findViewById(R.id.konu1_text);
        konu2_text=findViewById(R.id.konu2_text);
        date_text=findViewById(R.id.date_text);
        iliski=findViewById(R.id.iliski);
        is=findViewById(R.id.is);
        konu1=findViewById(R.id.konu1);
        konu2=findViewById(R.id.konu2);
        usernamerelo=findViewById(R.id.usernamerelo);
        date=findViewById(R.id.date);
        name=findViewById(R.id.username);
        send=findViewById(R.id.send);
        cinsiyet=findViewById(R.id.cinsiyet);
        cinsiyet_text=findViewById(R.id.cinsiyet_text);
        konu1_image=findViewById(R.id.konu1_image);
        konu2_image=findViewById(R.id.konu2_image);
        iliski_image=findViewById(R.id.iliski_image);
        is_image=findViewById(R.id.is_image);
        cinsiyet_image=findViewById(R.id.cinsiyet_image);
        // The back button behaves like the system back action.
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LAUNCH_ACTIVITY_TWO) {
            if(resultCode == Activity.RESULT_OK){
                // select is a 0-based position from SelectActivity. It is stored plus one to keep
                // the 1-based form used by setids(); for example, select 6 sets konu2t to 7.
                int select = data.getIntExtra("select",0);
                int imaget = data.getIntExtra("image",0);
                String who = data.getStringExtra("who");
                // A "who" value other than the five tags leaves every field unchanged.
                switch (who) {
                    case "konu1":
                        konu1_text.setText(getResources().getStringArray(R.array.konular)[select]);
                        konu1_image.setBackgroundResource(imaget);
                        konu1t=select+1;
                        break;
                    case "konu2":
                        konu2_text.setText(getResources().getStringArray(R.array.konular)[select]);
                        konu2_image.setBackgroundResource(imaget);
                        konu2t=select+1;
                        break;
                    case "iliski":
                        iliski_text.setText(getResources().getStringArray(R.array.iliski)[select]);
                        iliski_image.setBackgroundResource(imaget);
                        iliskit=select+1;
                        break;
                    case "is":
                        is_text.setText(getResources().getStringArray(R.array.is)[select]);
                        is_image.setBackgroundResource(imaget);
                        ist=select+1;
                        break;
                    case "cinsiyet":
                        cinsiyet_text.setText(getResources().getStringArray(R.array.cinsiyet)[select]);
                        cinsiyet_image.setBackgroundResource(imaget);
                        cinsiyett=select+1;
                        break;
                }
            }
        }else if (requestCode == LAUNCH_ACTIVITY_ONE) {
            if(resultCode == Activity.RESULT_OK){
                String id=data.getStringExtra("id");
                String name=data.getStringExtra("name");
                String img=data.getStringExtra("image");
                String price=data.getStringExtra("gold");
                String total=data.getStringExtra("view");
                TextView n=findViewById(R.id.name);
                TextView gold=findViewById(R.id.price);
                TextView view=findViewById(R.id.total);
                // Replacing teller_id means the next send goes to the newly picked reader.
                teller_id=Integer.parseInt(id);
                n.setText(name);
                gold.setText(price +" pt");
                view.setText(total);
                ImageView imageView=findViewById(R.id.img);
                Picasso.get().load(img).into(imageView);
            }
        }
    }
}
