/*
 * Makes one answered and one waiting tarot reading in the backend, then checks them through the
 * readings tab. It checks each row's line, the reading screen for the answered one, a reused row's
 * tap, and the second tab empty. Both requests go through the tarot form directly, for teller 1 at
 * price 20.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixrenia.fallapp.modals.FortunesModal;
import com.ixrenia.fallapp.ui.FortuneSentActivity;
import com.ixrenia.fallapp.ui.MainActivity;
import com.ixrenia.fallapp.ui.ReadActivity;
import com.ixrenia.fallapp.ui.TarotActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** Job 12: the user's readings, waiting and answered. */
public class FortunesTest extends AppTest {
    private static final String REPLY = "Fincanında uzun bir yol ve güzel bir haber görünüyor.";

    @Test
    public void waitingAndAnsweredReadingsPerTab() {
        MainActivity main = signIn("fortunes@example.com");
        // 50 credits cover both sends at price 20.
        buy(main, 2, "50");
        sendTarot();
        // The answer goes to the first reading, so the one sent next stays waiting.
        backend.answer("fortunes@example.com", REPLY);
        sendTarot();

        // As at the app's start, nothing is kept yet, and the user looks at "Kahve" before the answer.
        BaseActivity.fortunesModals = new FortunesModal(new ArrayList<>());
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.fallar);
        main.getSupportFragmentManager().executePendingTransactions();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // Coming back to the first tab must load the tarot list again, and the wait below needs
        // its two rows.
        tabs.getTabAt(0).select();
        RecyclerView list = main.findViewById(R.id.recyle);
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Falın cevaplanması bekleniyor.", line(row(list, 0)));
        // The reply is longer than 35 characters, so the row shows its first 35 followed by "...".
        assertEquals(REPLY.substring(0, 35) + "...", line(row(list, 1)));

        row(list, 1).performClick();
        ReadActivity read = opened(ReadActivity.class);
        assertEquals(REPLY, text(read, R.id.text));
        // The backend's first reading is the answered one; the list shows it in row 1, below the
        // later waiting reading.
        assertEquals(backend.readings("fortunes@example.com").get(0).time + " tarihli falınız", text(read, R.id.date));
        // The row built for the answered reading and rebound to the waiting one must start
        // nothing, so the tap follows the latest binding.
        recycled(list, 1, 0).performClick();
        assertNull(shadowOf(context()).peekNextStartedActivity());

        tabs.getTabAt(1).select();
        // This account sent no coffee reading, so the second tab's list empties and its empty view
        // shows.
        until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty).getVisibility());
    }

    /** A tarot request to the first teller, sent from the form. */
    private static void sendTarot() {
        TarotActivity tarot = Robolectric.buildActivity(TarotActivity.class, new Intent(context(), TarotActivity.class)
                .putExtra("id", "1").putExtra("price", "20")).setup().get();
        // The form sets its token later, so the test waits for it before filling the form.
        until(() -> tarot.token != null);
        ((EditText) tarot.findViewById(R.id.username)).setText("Ada");
        tarot.findViewById(R.id.date).performClick();
        // Month 0 is the first month, because the picker's month is zero-based.
        pickDate(1990, 0, 15);
        tarot.findViewById(R.id.send).performClick();
        assertEquals(FortuneSentActivity.class.getName(), started().getComponent().getClassName());
    }

    private static String line(View row) {
        return ((TextView) row.findViewById(R.id.text)).getText().toString();
    }
}
