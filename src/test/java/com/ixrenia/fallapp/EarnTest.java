/*
 * Checks the earn tab with a fresh account per test, each starting at zero credit. A rewarded ad
 * adds 15 on screen and in the stored preferences. The product grid lists five items. An unpaid
 * purchase leaves 0 on screen and in the backend, and a paid one at position 1 brings the credit
 * to 25.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrenia.fallapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 13: earning credit with a rewarded ad or a purchase. */
public class EarnTest extends AppTest {
    @Test
    public void rewardedAdAddsFifteenCredits() {
        MainActivity main = earnTab("earn-ad@example.com");
        main.findViewById(R.id.image).performClick();
        assertEquals("Hesabınıza altın eklendi!", ShadowToast.getTextOfLatestToast());
        assertEquals("15", text(main, R.id.credit));
        // The credit is also kept as a string under "credit" in the "fallapp" preferences.
        assertEquals("15", context().getSharedPreferences("fallapp", 0).getString("credit", null));
    }

    @Test
    public void productsAreListedAndOnlyAPaidPurchaseAddsCredit() {
        MainActivity main = earnTab("earn-buy@example.com");
        main.findViewById(R.id.image2).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid);
        until(() -> grid.getAdapter() != null);
        assertEquals(5, grid.getAdapter().getCount());
        TextView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.title);
        assertEquals("10 kredi (₺14,99)", first.getText().toString());

        grid.getAdapter().getView(1, null, grid).performClick();
        // The store is still set not to pay, so the purchase fails; the error toast comes later,
        // which is why this waits.
        until(() -> "ERROR!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", text(main, R.id.credit));
        assertEquals(0, backend.credit("earn-buy@example.com"));

        // This is the same product that was refused above, now paid.
        buy(main, 1, "25");
        assertEquals(25, backend.credit("earn-buy@example.com"));
    }

    private static MainActivity earnTab(String email) {
        MainActivity main = signIn(email);
        // Waiting for "0" lets the sign-in's credit load land before the tab changes.
        until(() -> text(main, R.id.credit).equals("0"));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.profil);
        until(() -> main.findViewById(R.id.image) != null);
        return main;
    }
}
