/*
 * Opens the sent screen for each kind and checks its message. The back button, the home button and
 * the system back must each start the main screen.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixrenia.fallapp.ui.FortuneSentActivity;
import com.ixrenia.fallapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 11: the message after sending, and the way home. */
public class FortuneSentTest extends AppTest {
    @Test
    public void messagePerKindAndBackAndHomeGoToMain() {
        assertEquals("Tarot falınız gönderildi.", text(sent("tarot"), R.id.text));
        FortuneSentActivity sent = sent("kahve");
        assertEquals("Kahve falınız gönderildi.", text(sent, R.id.text));
        sent.findViewById(R.id.back).performClick();
        // The started call takes the intent off the queue, so each of the three checks sees only
        // the start its own tap caused.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        sent.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        sent.onBackPressed();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Only the "tag1" extra is given, and it alone picks the message.
     */
    private static FortuneSentActivity sent(String kind) {
        return Robolectric.buildActivity(FortuneSentActivity.class,
                new Intent(context(), FortuneSentActivity.class).putExtra("tag1", kind)).setup().get();
    }
}
