/*
 * Signs the user in with Google and then registers that sign-in with the app's backend. onCreate
 * sets up push messaging through OneSignal and Firebase, builds the Google sign-in client and
 * wires the buttons. Tapping the login card starts the Google sign-in screen, and its result comes
 * back through onActivityResult to handleSignInResult. That method shows a blocking progress
 * dialog and calls qLogin, which sends the Google ID token, the Firebase token, the device id and
 * the OneSignal id. On success qLogin opens MainActivity and saves the returned user id; on
 * failure it dismisses the dialog, shows a toast and signs out of Google.
 */
package com.ixrenia.fallapp.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.api.ApiClient;
import com.ixrenia.fallapp.api.RetrofitAPI;
import com.ixrenia.fallapp.modals.LoginModal;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity  {
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that onActivityResult matches to pick out the sign-in result from other
     * results.
     */
    int RC_SIGN_IN = 0;
    /**
     * Set by the first back press and cleared 2 seconds later. A second press inside that window
     * exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Filled asynchronously by the Firebase token request in onCreate. It stays null until that
     * request succeeds, and qLogin sends whatever it holds at that moment.
     */
    String refreshedToken;
    ProgressDialog pr;
    String onesignal_id;
    SharedPreferences pref;
    SharedPreferences.Editor edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(BaseActivity.ONESIGNAL_APP_ID);
        OneSignal.promptForPushNotifications();

               // A new random id is created every time this screen is created and registered with
               // OneSignal as the external user id. qLogin later sends the same value to the
               // backend, which links the two.
               onesignal_id= UUID.randomUUID().toString();
         OneSignal.setExternalUserId(onesignal_id);

        // MainActivity reads this same preferences file; qLogin writes the user id through this
        // editor.
        pref = getApplicationContext().getSharedPreferences("fallapp",MODE_PRIVATE);
        edit= pref.edit();

        CardView login = findViewById(R.id.register);
        TextView terms = findViewById(R.id.terms);
        TextView privacy = findViewById(R.id.privacy);

        login.setOnClickListener(arg0 -> {
               signIn();
        });

        // Both policy links open in an external app through ACTION_VIEW.
        privacy.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://legal.example/privacy-policy/");
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        });
        terms.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://legal.example/terms-conditions/");
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        });


        //Firebase
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed token request is ignored, which leaves refreshedToken null.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    refreshedToken = task.getResult();
                });

        // Google Login
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // Requesting the ID token with the web client id is what lets getIdToken return a value
        // later in handleSignInResult.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

    }


    @Override
    public void onBackPressed() {
        // Example: a press at 0 ms shows the toast. A press at 1500 ms exits through
        // finishAffinity, which closes every activity of this task. A press at 2500 ms only shows
        // the toast again, because the flag was reset at 2000 ms.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            finishAffinity();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Çıkmak için tekrar basın", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce=false, 2000);
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, this.RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and that lands
            // in the catch below.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                // The Google ID token is what the backend login receives as "id".
                String idToken=account.getIdToken();
                String deviceId = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                // The dialog is created and shown before qLogin runs, so each qLogin callback can
                // dismiss it. It cannot be cancelled, so the user waits for the backend's answer.
                pr=new ProgressDialog(LoginActivity.this);
                pr.setCancelable(false);
                pr.setCanceledOnTouchOutside(false);
                pr.setMessage("Yükleniyor...");
                pr.show();

                qLogin(idToken,refreshedToken,deviceId,onesignal_id);

            }
        } catch (ApiException unused) {
            Toast.makeText(LoginActivity.this,"Hata, tekrar dene",Toast.LENGTH_SHORT).show();
        }

    }

    private void qLogin(String id, String token, String devicesid, String onesignal) {
        // Builds its own Retrofit instance against ApiClient.BASE_URL with a Gson converter, and
        // uses it to create the RetrofitAPI service for the login call.
        final Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ApiClient.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create());
        final Retrofit retrofit = builder.build();

        RetrofitAPI api = retrofit.create(RetrofitAPI.class);
        Call<LoginModal> call = api.login(id,token,devicesid,onesignal);
        call.enqueue(new Callback<LoginModal>() {
            @Override
            public void onResponse(Call<LoginModal> call, Response<LoginModal> response) {
                LoginModal login = response.body();
                if(login!=null){
                    // Only the exact status string "true" counts as success; any other value takes
                    // the error path.
                    if(login.getStatu().equals("true")){
                        Intent MainActivityIntent = new Intent(getApplicationContext(),MainActivity.class);
                        startActivity(MainActivityIntent);
                        pr.dismiss();
                        // commit writes synchronously, so the user id is on disk before this
                        // callback returns.
                        edit.putString("user_id", String.valueOf(login.getUser_id()));
                        edit.commit();
                    }
                    else {
                        pr.dismiss();
                        Toast.makeText(LoginActivity.this,"Hata, tekrar dene!",Toast.LENGTH_SHORT).show();
                        // Signing out clears the cached Google account. SplashActivity sends the
                        // user straight to MainActivity when such an account exists, so without
                        // this a rejected login would skip this screen on the next launch.
                        mGoogleSignInClient.signOut();

                    }
                }else {
                    pr.dismiss();
                    Toast.makeText(LoginActivity.this,"Hata, tekrar dene",Toast.LENGTH_SHORT).show();
                    mGoogleSignInClient.signOut();
                }
            }

            @Override
            public void onFailure(Call<LoginModal> call, Throwable t) {
                pr.dismiss();
                Toast.makeText(LoginActivity.this,"Hata, tekrar dene",Toast.LENGTH_SHORT).show();
                mGoogleSignInClient.signOut();
            }
        });


    }





}
