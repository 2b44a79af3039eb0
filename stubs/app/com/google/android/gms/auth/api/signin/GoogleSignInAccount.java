/*
 * Stand-in for a Google account signed in through Google Play services, which this host does not
 * have. Its ID token is a JWT whose payload names the account (email), the client it is for (aud),
 * when it was made (iat) and a fresh id (jti); it carries no signature.
 */
package com.google.android.gms.auth.api.signin;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    /**
     * Unsigned, unlike Google's ID tokens: alg is none and the third part is empty.
     */
    static GoogleSignInAccount withFreshToken(String email, String clientId) {
        try {
            JSONObject payload = new JSONObject()
                    .put("email", email)
                    .put("aud", clientId)
                    .put("iat", System.currentTimeMillis() / 1000)
                    .put("jti", UUID.randomUUID().toString());
            return new GoogleSignInAccount(
                    part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(payload.toString()) + ".");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public String getIdToken() {
        return idToken;
    }
}
