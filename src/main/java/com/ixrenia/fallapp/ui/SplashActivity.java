/*
 * Decides where the app goes at launch. When a network is reported, it asks the backend for the
 * current version through the inherited CheckVersion call and compares the answer with the
 * version_code string resource. A match sends a previously signed-in Google user to MainActivity
 * and anyone else to LoginActivity, and a mismatch opens the store listing. With no network,
 * nothing else happens. When the request fails or returns no body, only a toast is shown and the
 * splash layout stays up.
 */
package com.ixrenia.fallapp.ui;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.modals.GLogin;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
    GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        if (isInternetAvailable(this)) {

            Call<GLogin> call = CheckVersion();
            call.enqueue(new Callback<GLogin>() {
                @Override
                public void onResponse(Call<GLogin> call, Response<GLogin> response) {
                    if (response.body() != null) {
                        String version = response.body().getid();
                        // The version id is compared as an exact string, so a value of "12" does
                        // not match "12.0".
                        if (version.equals(getString(R.string.version_code))) {
                            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(SplashActivity.this);
                            // A cached Google account counts as a signed-in user. LoginActivity
                            // signs out after a failed backend login, so that user is sent to the
                            // login screen here on the next launch.
                            if (account != null) {
                                GoToHandler(MainActivity.class, SplashActivity.this, 200L);
                            } else {
                                Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(loginIntent);
                            }
                        } else {
                            // A mismatch opens the store page instead of continuing, and the
                            // splash stays behind it.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.billur.fallapp")));

                        }
                    } else
                        Toast.makeText(SplashActivity.this, "Bir hata oluştu, daha sonra tekrar deneyin", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<GLogin> call, Throwable t) {
                    Toast.makeText(SplashActivity.this, "Bir hata oluştu, daha sonra tekrar deneyin", Toast.LENGTH_SHORT).show();
                }
            });


        }
    }


    /**
     * Returns false only when there is no active network. An active network that is not connected
     * still returns true; the log lines just record which case was seen.
     */
    public boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo == null) {
            Log.d(TAG, "no internet connection");
            return false;
        } else {
            if (networkInfo.isConnected()) {
                Log.d(TAG, " internet connection available...");
            } else {
                Log.d(TAG, " internet connection");
            }
            return true;
        }
    }
}
