package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixrenia.fallapp.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 2: signing in with a Google account. */
public class LoginTest extends AppTest {
    @Test
    public void signingInStoresTheUserIdAndOpensMain() {
        signIn("login@example.com");
        String userId = context().getSharedPreferences("fallapp", 0).getString("user_id", null);
        assertTrue(Integer.parseInt(userId) > 0);
    }

    @Test
    public void closedPickerLinksAndDoubleBack() {
        launch();
        LoginActivity login = opened(LoginActivity.class);
        login.findViewById(R.id.register).performClick();
        Intent picker = started();
        shadowOf(login).receiveResult(picker, Activity.RESULT_CANCELED, null);
        until(() -> true);
        assertNull(shadowOf(context()).peekNextStartedActivity());
        assertNull(context().getSharedPreferences("fallapp", 0).getString("user_id", null));

        login.findViewById(R.id.terms).performClick();
        assertEquals("https://legal.example/terms-conditions/", started().getDataString());
        login.findViewById(R.id.privacy).performClick();
        assertEquals("https://legal.example/privacy-policy/", started().getDataString());

        login.onBackPressed();
        assertEquals("Çıkmak için tekrar basın", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
