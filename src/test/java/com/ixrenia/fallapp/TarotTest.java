/*
 * Drives a tarot request from the main screen through the teller list and a grid where three cards
 * are picked, then to the form. The first send, without credit, shows the no-credit dialog. After
 * credit is bought, the second send opens the sent screen, charges the teller, and stores one
 * reading with the form's name, birthday and topic. A second test opens the form directly for an
 * account the backend does not know. It checks that the form reports name, birth date and distinct
 * topics in that order, then the server's unknown-user answer.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;

import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.ixrenia.fallapp.ui.ChooseTarotActivity;
import com.ixrenia.fallapp.ui.FortuneSentActivity;
import com.ixrenia.fallapp.ui.ListActivity;
import com.ixrenia.fallapp.ui.MainActivity;
import com.ixrenia.fallapp.ui.TarotActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.FallBackend;

/** Job 8: sending a tarot request. */
public class TarotTest extends AppTest {
    @Test
    public void withoutCreditTheProductsOpenWithBoughtCreditTheRequestIsSent() {
        MainActivity main = signIn("tarot@example.com");
        main.findViewById(R.id.button1).performClick();
        ListActivity list = opened(ListActivity.class);
        row(list.findViewById(R.id.recyle), 0).performClick();
        GridView cards = opened(ChooseTarotActivity.class).findViewById(R.id.idGVcourses);
        cards.getChildAt(0).performClick();
        cards.getChildAt(5).performClick();
        cards.getChildAt(9).performClick();
        TarotActivity tarot = opened(TarotActivity.class);
        ((EditText) tarot.findViewById(R.id.username)).setText("Elif");
        tarot.findViewById(R.id.date).performClick();
        // Month 2 is shown as 03, so the picked month counts from zero, as in Android's
        // DatePicker.
        pickDate(1995, 2, 5);
        assertEquals("05/03/1995", text(tarot, R.id.date_text));
        // Option 0 of konu1 reads Aşk and is sent as konu1_id "1", so topic ids are one more than
        // the option index.
        choose(tarot, R.id.konu1, 0);
        assertEquals("Aşk", text(tarot, R.id.konu1_text));

        tarot.findViewById(R.id.send).performClick();
        // The dialog appears asynchronously; testing for null first keeps the wait from throwing
        // while no dialog has been shown yet.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.nocredit).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        // 50 credits are bought while the form stays open, and the form is then sent again
        // unchanged.
        buy(main, 2, "50");
        tarot.findViewById(R.id.send).performClick();
        assertEquals("tarot", opened(FortuneSentActivity.class).getIntent().getStringExtra("tag1"));
        // 50 bought minus the first teller's price of 20 leaves 30.
        assertEquals(30, backend.credit("tarot@example.com"));
        List<FallBackend.Reading> readings = backend.readings("tarot@example.com");
        assertEquals(1, readings.size());
        assertEquals("1", readings.get(0).status);
        assertEquals("Elif", readings.get(0).request.get("name"));
        assertEquals("05/03/1995", readings.get(0).request.get("birthday"));
        assertEquals("1", readings.get(0).request.get("konu1_id"));
    }

    @Test
    public void formChecksInOrderAndAnUnknownAccountIsTold() {
        // getClient must come first: it sets the context that getSignedInAccountFromIntent then
        // uses to keep the token. This signs in an e-mail that has no account on the backend.
        GoogleSignIn.getClient(context(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "stranger@example.com"));
        // The form is opened directly, with the extras a teller row would give it.
        Intent intent = new Intent(context(), TarotActivity.class).putExtra("id", "1").putExtra("name", "Falcı Ayşe")
                .putExtra("total", "124 fal").putExtra("price", "20").putExtra("img", backend.url() + "img/teller.png");
        TarotActivity tarot = Robolectric.buildActivity(TarotActivity.class, intent).setup().get();
        View send = tarot.findViewById(R.id.send);
        send.performClick();
        assertEquals("Lütfen İsim Giriniz!", ShadowToast.getTextOfLatestToast());
        ((EditText) tarot.findViewById(R.id.username)).setText("Can");
        send.performClick();
        assertEquals("Lütfen Doğum Tarihi Giriniz!", ShadowToast.getTextOfLatestToast());
        tarot.findViewById(R.id.date).performClick();
        pickDate(2000, 10, 23);
        // Only konu2 changes between the refused send and the accepted one, so the distinct-topics
        // check turns on option 1 versus option 6.
        choose(tarot, R.id.konu2, 1);
        send.performClick();
        assertEquals("Konular Farklı Olmalı!", ShadowToast.getTextOfLatestToast());
        choose(tarot, R.id.konu2, 6);
        send.performClick();
        // The unknown-account answer comes from the server, so the test waits for the toast
        // instead of reading it at once.
        until(() -> "Kullanıcı bulunamadı".equals(ShadowToast.getTextOfLatestToast()));
    }
}
