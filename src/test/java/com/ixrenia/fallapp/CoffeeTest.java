/*
 * Follows a coffee reading through the real screens. It signs in, opens the first teller, fills
 * the name and birth date, and loads each photo slot through the system chooser and the cropper.
 * Sending is refused with two photos. After a purchase, the send goes through and the backend
 * records three images, the lower credit and the birthday. Once the backend answers, a reused row
 * in the second tab of the readings list must start nothing when tapped.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixrenia.fallapp.ui.CoffeeActivity;
import com.ixrenia.fallapp.ui.FortuneSentActivity;
import com.ixrenia.fallapp.ui.ListActivity;
import com.ixrenia.fallapp.ui.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.FallBackend;

/** Job 9: sending three cropped photos of a coffee cup. */
public class CoffeeTest extends AppTest {
    @Test
    public void threeCroppedPhotosAreShownAndSent() throws IOException {
        MainActivity main = signIn("coffee@example.com");
        main.findViewById(R.id.button2).performClick();
        row(opened(ListActivity.class).findViewById(R.id.recyle), 0).performClick();
        CoffeeActivity coffee = opened(CoffeeActivity.class);
        ((EditText) coffee.findViewById(R.id.username)).setText("Deniz");
        coffee.findViewById(R.id.date).performClick();
        // The month spinner value 6 is sent as "07" (checked below), so the picker's month is
        // zero-based and the app adds one.
        pickDate(2000, 6, 30);

        photo(coffee, R.id.upload1, 80, 60);
        photo(coffee, R.id.upload2, 50, 90);
        coffee.findViewById(R.id.send).performClick();
        // Only two slots are filled here, so the send must stop at the photo check.
        assertEquals("Lütfen 3 Adet Görsel Yükleyin!", ShadowToast.getTextOfLatestToast());
        Bitmap shown = ((BitmapDrawable) ((ImageView) coffee.findViewById(R.id.uploadimg2)).getDrawable()).getBitmap();
        // The 50 by 90 photo comes back 50 by 50, so the crop step squares the picture to its
        // shorter side.
        assertEquals(50, shown.getWidth());
        assertEquals(50, shown.getHeight());

        photo(coffee, R.id.upload3, 70, 70);
        // The purchase raises the credit from 0 to 50 before the send that costs credit.
        buy(main, 2, "50");
        coffee.findViewById(R.id.send).performClick();
        assertEquals("kahve", opened(FortuneSentActivity.class).getIntent().getStringExtra("tag1"));
        // The send took 20 of the 50 bought.
        assertEquals(30, backend.credit("coffee@example.com"));
        List<FallBackend.Reading> readings = backend.readings("coffee@example.com");
        assertEquals("coffee", readings.get(0).kind);
        assertEquals(3, readings.get(0).images.size());
        // The third image has bytes, so the last cropped slot was uploaded and not just its
        // placeholder.
        assertTrue(readings.get(0).images.get(2).length > 0);
        assertEquals("30/07/2000", readings.get(0).request.get("birthday"));

        backend.answer("coffee@example.com", "Fincanında uzun bir yol görünüyor.");
        coffee.findViewById(R.id.send).performClick();
        // Takes the second send's start off the queue, so the null check below sees only a start
        // caused by the row tap.
        started();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.fallar);
        until(() -> main.findViewById(R.id.tab_layout) != null);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView list = main.findViewById(R.id.recyle);
        until(() -> list.getAdapter().getItemCount() == 2);
        // A row first bound for position 1 and then rebound for position 0 must start nothing, so
        // a reused row's tap follows its latest binding.
        recycled(list, 1, 0).performClick();
        assertNull(shadowOf(context()).peekNextStartedActivity());
    }

    /** Taps the slot, picks a photo of that size in the chooser and crops it. */
    private static void photo(CoffeeActivity coffee, int slot, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A filled bitmap gives the PNG real content to crop and upload.
        bitmap.eraseColor(Color.rgb(120, 72, 40));
        // The slot id is part of the file name, so each slot gets its own file in the cache.
        File file = new File(context().getCacheDir(), "cup" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        coffee.findViewById(slot).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's answer is the file's Uri, and the app answers it by starting the crop
        // screen.
        shadowOf(coffee).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = started();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The cropper's confirm button is found by its label.
        withText(cropper.getWindow().getDecorView(), "Kırp").performClick();
        // The cropper's result code and intent are handed back to the form as the phone would hand
        // them back.
        shadowOf(coffee).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }
}
