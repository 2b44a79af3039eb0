/*
 * Drives the tarot card grid straight from an intent carrying the extras a teller row passes, so
 * no sign-in or backend call comes first. A tap marks a card and a second tap clears it. The third
 * marked card starts the tarot form with the teller's id and price. A fourth tap is refused with a
 * toast and leaves that card unmarked.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.ixrenia.fallapp.ui.ChooseTarotActivity;
import com.ixrenia.fallapp.ui.TarotActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 7: picking three of forty cards. */
public class ChooseTarotTest extends AppTest {
    @Test
    public void thirdPickOpensTheFormFourthIsRefusedSecondTapDeselects() {
        Intent intent = new Intent(context(), ChooseTarotActivity.class)
                .putExtra("id", "2").putExtra("name", "Falcı Melek").putExtra("total", "87 fal")
                .putExtra("price", "30").putExtra("img", backend.url() + "img/teller.png");
        ChooseTarotActivity choose = Robolectric.buildActivity(ChooseTarotActivity.class, intent).setup().get();
        GridView grid = choose.findViewById(R.id.idGVcourses);
        assertEquals(40, grid.getAdapter().getCount());

        // The first card is marked and cleared again, so zero cards are picked and the next three
        // taps are the first three picks.
        grid.getChildAt(0).performClick();
        assertTrue(grid.getChildAt(0).findViewById(R.id.select).isShown());
        grid.getChildAt(0).performClick();
        assertFalse(grid.getChildAt(0).findViewById(R.id.select).isShown());

        grid.getChildAt(1).performClick();
        grid.getChildAt(2).performClick();
        grid.getChildAt(3).performClick();
        // Cards 1, 2 and 3 are the only picks, so this start shows that the form opens on the
        // third pick.
        Intent tarot = started();
        assertEquals(TarotActivity.class.getName(), tarot.getComponent().getClassName());
        assertEquals("2", tarot.getStringExtra("id"));
        assertEquals("30", tarot.getStringExtra("price"));

        // The grid stays open after the form starts, so a fourth tap still reaches it.
        grid.getChildAt(4).performClick();
        assertEquals("En fazla 3 kart seçebilirsin", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, grid.getChildAt(4).findViewById(R.id.select).getVisibility());
    }
}
