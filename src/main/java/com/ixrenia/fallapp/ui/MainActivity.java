/*
 * Hosts the main screen. It shows the stored credit, starts the inherited ad and billing setup,
 * and swaps fragments in response to the bottom navigation.
 */
package com.ixrenia.fallapp.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;
import com.ixrenia.fallapp.fragments.EarnFragment;
import com.ixrenia.fallapp.fragments.FortunesFragment;
import com.ixrenia.fallapp.fragments.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity  extends BaseActivity {
    SharedPreferences pref;
    SharedPreferences.Editor edit;
    String credit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        pref = getApplicationContext().getSharedPreferences("fallapp",MODE_PRIVATE);
        edit= pref.edit();
        // Credit is read once, as a string, with "0" as the default when no value is stored.
        // Nothing in this class updates it again.
        credit = pref.getString("credit", "0");
        TextView credits = findViewById(R.id.credit);
        credits.setText(credit);
        initAdmob(MainActivity.this);
        initAd();
        GetToken(this,1);
        initbp();

        replaceFragment(new HomeFragment());

        BottomNavigationView bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.cancelLongPress();
        // Each tap builds a new fragment instance, so a tab does not keep its state when
        // revisited. Returning false for an unknown id leaves the selection unchanged.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.home) {
                replaceFragment(new HomeFragment());
                return true;
            }
            if (itemId == R.id.fallar) {
                replaceFragment(new FortunesFragment());
                return true;
            }
            if (itemId == R.id.profil) {
                // The rewarded ad starts loading before the earn screen appears.
                loadRewarded(MainActivity.this);
                replaceFragment(new EarnFragment());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getProfile();
    }

    public void ad(View view) {
        showAd(MainActivity.this);
    }


}
