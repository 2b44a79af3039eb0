/*
 * Displays one fortune reading passed in by intent. "tag2" holds the reading text and "tag1" its
 * date, which is shown with the suffix " tarihli falınız". A missing date appears as "null" in
 * that line.
 */
package com.ixrenia.fallapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixrenia.fallapp.BaseActivity;
import com.ixrenia.fallapp.R;

public class ReadActivity extends BaseActivity {
    TextView date,text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        findViewById(R.id.relo).setOnClickListener(v -> onBackPressed());
        date=findViewById(R.id.date);
        text=findViewById(R.id.text);
        Intent intent = getIntent();
        String text1=intent.getStringExtra("tag2");
        String date1=intent.getStringExtra("tag1");
        text.setText(text1);
        date.setText(date1+" tarihli falınız");
    }
}
