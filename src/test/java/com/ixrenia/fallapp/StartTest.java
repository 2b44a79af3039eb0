/*
 * Tests the splash screen's routing. With the backend's published version "10", the app opens
 * login, and after sign-in it opens main. With "11" published, the splash starts a view intent for
 * the app's store page. When the version check cannot reach the backend, it shows an error toast.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixrenia.fallapp.ui.LoginActivity;
import com.ixrenia.fallapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Job 1: the splash checks the version and routes the user. */
public class StartTest extends AppTest {
    @Test
    public void sameVersionGoesToLoginThenToMainOnceSignedIn() {
        launch();
        opened(LoginActivity.class);
        signIn("start@example.com");
        launch();
        opened(MainActivity.class);
    }

    @Test
    public void anotherVersionOpensTheStorePage() {
        // Publishing 11 makes the backend's version differ from the app's. The finally block
        // restores 10 so that tests running after this one see a matching version again, even if
        // an assertion fails.
        backend.publish("11");
        try {
            launch();
            Intent store = started();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.billur.fallapp", store.getDataString());
        } finally {
            backend.publish("10");
        }
    }

    @Test
    public void aFailedVersionCheckIsTold() throws IOException {
        pointedAt(nowhere(), () -> {
            launch();
            until(() -> "Bir hata oluştu, daha sonra tekrar deneyin".equals(ShadowToast.getTextOfLatestToast()));
        });
    }
}
