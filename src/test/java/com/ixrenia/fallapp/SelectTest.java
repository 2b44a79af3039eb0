/*
 * For each of five "who" values, opens the option picker. The list must have as many rows as the
 * matching string array has entries. Tapping the last row must finish the picker with RESULT_OK
 * and an intent that carries back the same who, the row index as select and that index's picture
 * as image.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrenia.fallapp.ui.SelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 10: the option picker returns the picked position and its image for each field. */
public class SelectTest extends AppTest {
    @Test
    public void eachPickerReturnsThePositionAndImage() {
        // A BaseActivity is created only to read its image arrays; it is never started or
        // attached.
        BaseActivity images = new BaseActivity();
        // Each entry is who, its label array and the parallel image array; konu1 and konu2 share
        // the same pair.
        Object[][] pickers = {{"konu1", R.array.konular, images.konular_images}, {"konu2", R.array.konular, images.konular_images},
                {"iliski", R.array.iliski, images.iliski_images}, {"is", R.array.is, images.is_images},
                {"cinsiyet", R.array.cinsiyet, images.cinsiyet_images}};
        for (Object[] picker : pickers) {
            String who = (String) picker[0];
            int[] pictures = (int[]) picker[2];
            SelectActivity select = Robolectric.buildActivity(SelectActivity.class,
                    new Intent(context(), SelectActivity.class).putExtra("who", who)).setup().get();
            RecyclerView list = select.findViewById(R.id.list);
            assertEquals(context().getResources().getStringArray((int) picker[1]).length, list.getAdapter().getItemCount());
            // The last index is taken from the image array, which assumes the list has at least
            // that many rows. With five images, row 4 is tapped, and select must be 4 and image
            // must be the fifth picture.
            int last = pictures.length - 1;
            row(list, last).performClick();
            Intent result = shadowOf(select).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
            assertEquals(who, result.getStringExtra("who"));
            // The default of -1 can never equal a row index, so a missing select extra fails the
            // check.
            assertEquals(last, result.getIntExtra("select", -1));
            assertEquals(pictures[last], result.getIntExtra("image", 0));
        }
    }
}
