package com.ixrenia.fallapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ixrenia.fallapp.R;

/**
 * Shows one article. Its title, HTML body and date come in as the "tag1", "tag2" and "tag3"
 * extras.
 */
public class NewsActivity extends AppCompatActivity {
    CardView back;
    WebView webview;
    TextView tittle,text,date;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        include();
        Intent intent = getIntent();
        String tittle1=intent.getStringExtra("tag1");
        String text1=intent.getStringExtra("tag2");
        String date1=intent.getStringExtra("tag3");
        back.setOnClickListener(v-> onBackPressed());
        tittle.setText(tittle1);
        date.setText(date1);
        // The body is rendered as HTML in the WebView rather than as plain text; it is handed on
        // as it is, so a "%" or "#" in it is not read as URL encoding.
        webview.loadDataWithBaseURL(null, text1, "text/html", "UTF-8", null);
    }

    private void include(){
        tittle=findViewById(R.id.news_tittle);
        webview=findViewById(R.id.webview);
        date=findViewById(R.id.news_date);
        back=findViewById(R.id.back);
    }
}
