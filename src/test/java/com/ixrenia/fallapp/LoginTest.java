/*
 * Robolectric tests of the sign-in screen. A signed-in account leaves a numeric user id in the
 * "fallapp" preferences. A cancelled account picker starts nothing and stores no id. The terms and
 * privacy links open their pages, and back must be pressed twice to leave. A sign-in run twice
 * inside pointedAt with other addresses shows an error toast each time, yet a later pick on the
 * same screen reaches the main screen.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixrenia.fallapp.ui.LoginActivity;
import com.ixrenia.fallapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Job 2: signing in with a Google account. */
public class LoginTest extends AppTest {
    @Test
    public void signingInStoresTheUserIdAndOpensMain() {
        signIn("login@example.com");
        String userId = context().getSharedPreferences("fallapp", 0).getString("user_id", null);
        // parseInt throws on null as well as on non-numeric text, so a missing id fails here too,
        // not only an id of zero or below.
        assertTrue(Integer.parseInt(userId) > 0);
    }

    @Test
    public void closedPickerLinksAndDoubleBack() {
        launch();
        LoginActivity login = opened(LoginActivity.class);
        login.findViewById(R.id.register).performClick();
        Intent picker = started();
        // RESULT_CANCELED with no data is what the picker gives when it is closed without choosing
        // an account.
        shadowOf(login).receiveResult(picker, Activity.RESULT_CANCELED, null);
        until(() -> true);
        // peekNextStartedActivity gives null when no start is pending, so the cancel opened
        // neither main nor any other screen.
        assertNull(shadowOf(context()).peekNextStartedActivity());
        assertNull(context().getSharedPreferences("fallapp", 0).getString("user_id", null));

        login.findViewById(R.id.terms).performClick();
        assertEquals("https://legal.example/terms-conditions/", started().getDataString());
        login.findViewById(R.id.privacy).performClick();
        assertEquals("https://legal.example/privacy-policy/", started().getDataString());

        // The first press only warns with a toast and keeps the screen open; a second press right
        // after finishes it.
        login.onBackPressed();
        assertEquals("Çıkmak için tekrar basın", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void aLoginThatFailsOrGetsNoAnswerLetsTheUserTryAgain() throws IOException {
        launch();
        LoginActivity login = opened(LoginActivity.class);
        // Both failures run on the same LoginActivity before the successful pick, so each failure
        // must leave the screen ready for another attempt.
        pointedAt(nowhere(), () -> signInFails(login));
        pointedAt(backend.url() + "gone/", () -> signInFails(login));
        pickAccount(login, "again@example.com");
        opened(MainActivity.class);
    }

    /** Picks the account; the login's loading dialog goes away with a message. */
    private static void signInFails(LoginActivity login) {
        pickAccount(login, "again@example.com");
        // The failure arrives asynchronously, so the test waits for the loading dialog to close;
        // getLatestDialog gives null if no dialog was ever shown, which would throw here.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Hata, tekrar dene", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(context()).peekNextStartedActivity());
    }
}
