/*
 * Confirmation screen shown after a reading request is sent. It sets its message from the "tag1"
 * extra for a coffee or tarot reading. The back button, the home button and system back all go to
 * MainActivity through GoTo instead of returning to the form.
 */
package com.ixrenia.fallapp.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;

public class FortuneSentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fortune_sent);

        TextView tag = findViewById(R.id.text);
        // A tag other than "kahve" or "tarot" leaves the layout's own text in place.
        switch (getIntent().getStringExtra("tag1")) {
            case "kahve":
                tag.setText("Kahve falınız gönderildi.");
                break;
            case "tarot":
                tag.setText("Tarot falınız gönderildi.");
                break;
        }

        findViewById(R.id.back).setOnClickListener(view -> {
            GoTo(MainActivity.class, FortuneSentActivity.this);
        });

        // home
        findViewById(R.id.home).setOnClickListener(view -> {
            GoTo(MainActivity.class, FortuneSentActivity.this);
        });

    }

    @Override
    public void onBackPressed() {
        GoTo(MainActivity.class, FortuneSentActivity.this);
    }
}
