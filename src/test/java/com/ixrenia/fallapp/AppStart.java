package com.ixrenia.fallapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start on its host (README): the backend replacement, the launcher's SplashActivity and
 * each activity that the app starts after it, until it settles; then it prints the screen. Surefire
 * leaves it out of the tests.
 */
public class AppStart extends AppTest {
    @Test
    public void start() throws ClassNotFoundException {
        System.out.println("Backend: " + backend.url());
        Activity screen = launch();
        // Follows every started activity until none comes within until's wait. started() then
        // throws AssertionError, which here means the app has settled.
        while (true) {
            Intent intent;
            try {
                intent = started();
            } catch (AssertionError settled) {
                break;
            }
            // The intent names only a class, so the class is loaded by name and built with that
            // same intent.
            Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(next, intent).setup().get();
        }
        System.out.println("Showing: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view's children are skipped too, so only what a user could see is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
