package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrenia.fallapp.api.ApiClient;
import com.ixrenia.fallapp.ui.LoginActivity;
import com.ixrenia.fallapp.ui.MainActivity;
import com.ixrenia.fallapp.ui.SelectActivity;
import com.ixrenia.fallapp.ui.SplashActivity;
import com.squareup.picasso.PicassoProvider;
import com.tsongkha.spinnerdatepicker.DatePicker;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.FallBackend;

/** Runs the app on its host against the backend replacement, from its start, as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * Set when the class loads, before any test, so "fallapp.base_url" is set before the app reads
     * it.
     */
    protected static final FallBackend backend = startBackend();

    private static FallBackend startBackend() {
        try {
            // With no "backend.port", port 0 lets the system pick a free port, and url() carries
            // the port chosen.
            FallBackend server = new FallBackend(Integer.getInteger("backend.port", 0));
            System.setProperty("fallapp.base_url", server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the phone does at app start: it creates the manifest's providers. */
    @Before
    public void phoneStarts() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Every test starts with the store refusing payment. buy() turns payment on only around
        // one purchase.
        BillingProcessor.payForTests(false);
    }

    protected static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, the clock going on, until the condition holds. */
    protected static void until(BooleanSupplier condition) {
        // 500 rounds of 10 ms on the looper's clock plus 10 ms of real sleep, about 5 s each,
        // before failing. The real sleep lets other threads, such as network calls, get on.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Throws AssertionError, which AppStart reads as the app having settled.
        fail("the app did not get there");
    }

    /** The intent of the next activity that the app starts. */
    protected static Intent started() {
        // Peeks while waiting so the intent stays queued. The get then removes it, so each call
        // sees the next start.
        until(() -> shadowOf(context()).peekNextStartedActivity() != null);
        return shadowOf(context()).getNextStartedActivity();
    }

    /** Opens the next activity that the app starts, as the phone would. */
    protected static <T extends Activity> T opened(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row at the position, once the list, scrolled to it, shows it. */
    protected static View row(RecyclerView list, int position) {
        // The list binds only rows near the screen, so it has to scroll and lay out before the row
        // exists.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at one position bound again for another, as the list does when it reuses a row. */
    protected static View recycled(RecyclerView list, int from, int to) {
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, from));
        // Rebinds the holder shown for one position with another's data, without scrolling. This
        // checks that a reused row keeps nothing from its first binding.
        list.getAdapter().bindViewHolder(holder, to);
        return holder.itemView;
    }

    /** Runs the step with the app pointed at another address, then at the backend again. */
    protected static void pointedAt(String url, Runnable step) {
        ApiClient.BASE_URL = url;
        try {
            step.run();
        } finally {
            ApiClient.BASE_URL = backend.url();
        }
    }

    /** An address on this machine where nothing listens: requests to it fail to connect. */
    protected static String nowhere() throws IOException {
        // Port 0 picks a free loopback port. The socket closes on return, so nothing listens there
        // and connects are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** The shown view that displays the text. */
    protected static View withText(View root, String text) {
        // Matches the whole text exactly, and only on a shown view.
        return find(root, view -> view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().equals(text));
    }

    /** The first view of the tree that matches. */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        // Depth-first in child order; returns null when nothing in the tree matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** On the Earn tab, buys the product at the position with the store set to pay. */
    protected static void buy(MainActivity main, int product, String newCredit) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.profil);
        // The Earn tab's views exist only once its fragment is in place.
        until(() -> main.findViewById(R.id.image2) != null);
        main.findViewById(R.id.image2).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid);
        until(() -> grid.getAdapter() != null);
        // Payment is on only for this tap and off again once the credit shows, so other taps in a
        // test are refused.
        BillingProcessor.payForTests(true);
        grid.getAdapter().getView(product, null, grid).performClick();
        // This is the balance shown, not the amount bought. From 0, product 1 shows "25" and
        // product 2 shows "50".
        until(() -> text(main, R.id.credit).equals(newCredit));
        BillingProcessor.payForTests(false);
    }

    /** Sets the open date picker's spinners and taps its OK button. */
    protected static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's first three children are the day, month and year spinners, in that order.
        // The month is zero-based: 6 is sent as "07".
        ViewGroup spinners = (ViewGroup) find(dialog.getWindow().getDecorView(), view -> view instanceof DatePicker);
        ((NumberPicker) spinners.getChildAt(0)).setValue(day);
        ((NumberPicker) spinners.getChildAt(1)).setValue(month);
        ((NumberPicker) spinners.getChildAt(2)).setValue(year);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the date callback before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the form's row, picks the option at the position in SelectActivity, returns to the form. */
    protected static void choose(Activity form, int row, int position) {
        form.findViewById(row).performClick();
        Intent request = started();
        // Built from the request itself, so SelectActivity sees the extras the form sent.
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, request).setup().get();
        row(select.findViewById(R.id.list), position).performClick();
        // Delivered against the same request intent, so the form gets the result with its own
        // request code.
        shadowOf(form).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /** Starts the app from its launcher. */
    protected static SplashActivity launch() {
        // The same intent the phone's launcher would use.
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** From the app's start: the sign-in button, the account picker's answer, the main screen. */
    protected static MainActivity signIn(String email) {
        launch();
        // opened() checks the order: the splash starts the login, and the login starts the main
        // screen.
        pickAccount(opened(LoginActivity.class), email);
        return opened(MainActivity.class);
    }

    /** Taps the sign-in button and picks the account in the account picker. */
    protected static void pickAccount(LoginActivity login, String email) {
        login.findViewById(R.id.register).performClick();
        // The started intent is the account picker. It is answered as the picker would answer,
        // with the account name under KEY_ACCOUNT_NAME.
        shadowOf(login).receiveResult(started(), Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
    }
}
