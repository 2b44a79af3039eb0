/*
 * Stand-in for Google Sign-In (Google Play services, which this host does not have). The signed-in
 * account is kept in the app's "google_sign_in" preferences, as Play services keeps it on the
 * device. The account picker answers the sign-in intent with the chosen account's e-mail in the
 * extra AccountManager.KEY_ACCOUNT_NAME ("authAccount").
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static Context appContext;
    private static String clientId;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        clientId = options.serverClientId;
        return new GoogleSignInClient(appContext);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String idToken = kept(context).getString("id_token", null);
        return idToken == null ? null : new GoogleSignInAccount(idToken);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        GoogleSignInAccount account = GoogleSignInAccount.withFreshToken(email, clientId);
        // Needs getClient to have run first, since appContext comes from there. Play services
        // needs no such order.
        kept(appContext).edit()
                .putString("id_token", account.getIdToken())
                .commit();
        return Tasks.forResult(account);
    }

    static SharedPreferences kept(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
