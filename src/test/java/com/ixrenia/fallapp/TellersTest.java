/*
 * Walks the teller lists. In the tarot list, the third teller is offline and only shows a toast,
 * while the first opens the card screen with its id, name and image. In the coffee list, the
 * second teller opens the coffee form with its name, price and reading count. The form's teller
 * card starts the list in tarot_select mode, and picking its first row sends that teller back, so
 * the form then shows her name and price.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrenia.fallapp.ui.ChooseTarotActivity;
import com.ixrenia.fallapp.ui.CoffeeActivity;
import com.ixrenia.fallapp.ui.ListActivity;
import com.ixrenia.fallapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the tellers' list for tarot, coffee and picking another teller. */
public class TellersTest extends AppTest {
    @Test
    public void offlineRefusesOnlineOpensTheFormAndPickingReturnsTheTeller() {
        MainActivity main = signIn("tellers@example.com");
        main.findViewById(R.id.button1).performClick();
        RecyclerView tellers = tellers(opened(ListActivity.class));
        row(tellers, 2).performClick();
        assertEquals("Bu falcı offline!", ShadowToast.getTextOfLatestToast());
        // null here means the offline tap started no screen.
        assertNull(shadowOf(context()).peekNextStartedActivity());
        row(tellers, 0).performClick();
        ChooseTarotActivity cards = opened(ChooseTarotActivity.class);
        assertEquals("1", cards.getIntent().getStringExtra("id"));
        assertEquals("Falcı Ayşe", cards.getIntent().getStringExtra("name"));
        assertEquals(backend.url() + "img/teller.png", cards.getIntent().getStringExtra("img"));
        assertEquals(View.GONE, recycled(tellers, 2, 0).findViewById(R.id.online2).getVisibility());

        main.findViewById(R.id.button2).performClick();
        row(tellers(opened(ListActivity.class)), 1).performClick();
        CoffeeActivity coffee = opened(CoffeeActivity.class);
        assertEquals("Falcı Melek", text(coffee, R.id.name));
        assertEquals("30 pt", text(coffee, R.id.price));
        assertEquals("87 fal", text(coffee, R.id.total));

        coffee.findViewById(R.id.crd).performClick();
        Intent request = started();
        assertEquals("tarot_select", request.getStringExtra("type"));
        // The select list is built from the very intent the form started, so it runs in the mode
        // the form asked for. Robolectric does not pass results between activities by itself, so
        // receiveResult hands the list's code and intent to the form.
        ListActivity select = Robolectric.buildActivity(ListActivity.class, request).setup().get();
        row(tellers(select), 0).performClick();
        shadowOf(coffee).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("Falcı Ayşe", text(coffee, R.id.name));
        assertEquals("20 pt", text(coffee, R.id.price));
    }

    /**
     * The tellers load asynchronously, so the helper waits until all three are in the adapter
     * before returning the recycler.
     */
    private static RecyclerView tellers(ListActivity list) {
        RecyclerView tellers = list.findViewById(R.id.recyle);
        until(() -> tellers.getAdapter().getItemCount() == 3);
        return tellers;
    }
}
