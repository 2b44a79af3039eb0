/*
 * Checks the main screen's credit and its tabs. The credit cached in the "fallapp" preferences
 * shows as soon as the activity is created, and the server's value replaces it once the activity
 * is resumed. Each bottom navigation item then puts its own fragment into the frame container.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrenia.fallapp.fragments.EarnFragment;
import com.ixrenia.fallapp.fragments.FortunesFragment;
import com.ixrenia.fallapp.fragments.HomeFragment;
import com.ixrenia.fallapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 3: the main screen's credit and its tabs. */
public class MainTest extends AppTest {
    @Test
    public void showsCachedThenServerCreditAndSwapsTabs() {
        signIn("main@example.com");
        context().getSharedPreferences("fallapp", 0).edit().putString("credit", "7").commit();
        launch();
        // Only create runs before the next assertion, so the "7" it reads comes from the cache
        // before any later lifecycle step has a chance to change it.
        ActivityController<MainActivity> opening = Robolectric.buildActivity(MainActivity.class, started()).create();
        MainActivity main = opening.get();
        assertEquals("7", text(main, R.id.credit));
        opening.start().postCreate(null).resume().visible();
        // The freshly signed-in account has no credit on the backend, so the cached 7 must give
        // way to 0.
        until(() -> text(main, R.id.credit).equals("0"));

        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.fallar);
        until(() -> shown(main) instanceof FortunesFragment);
        navigation.setSelectedItemId(R.id.profil);
        until(() -> shown(main) instanceof EarnFragment);
        navigation.setSelectedItemId(R.id.home);
        until(() -> shown(main) instanceof HomeFragment);
    }

    /**
     * The fragment currently in the frame container, or null if none has been added yet.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }
}
