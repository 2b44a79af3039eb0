/*
 * Signs in and checks the home tab. Three news cards show titles and dates from the backend, and
 * one card opens the news screen with its HTML body. The random quote must come with the author at
 * the same index of a second string array. Three buttons start a screen whose "type" extra names
 * the list to show.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ixrenia.fallapp.ui.MainActivity;
import com.ixrenia.fallapp.ui.NewsActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Job 4: the home tab's news cards, quote and buttons. */
public class HomeTest extends AppTest {
    @Test
    public void newsCardsQuoteAndButtons() {
        MainActivity main = signIn("home@example.com");
        // The news arrive later, so this waits for the first title; the other cards come from the
        // same answer.
        until(() -> text(main, R.id.new_tittle).equals("Yeni yılda sizi neler bekliyor?"));
        assertEquals("30.11.2026", text(main, R.id.news_date));
        assertEquals("Rüyada fincan görmek", text(main, R.id.new_tittle2));
        assertEquals("08.11.2026", text(main, R.id.news_date2));
        assertEquals("Burçlar ve şans renkleri", text(main, R.id.new_tittle3));
        assertEquals("21.10.2026", text(main, R.id.news_date3));

        main.findViewById(R.id.news_crd2).performClick();
        NewsActivity news = opened(NewsActivity.class);
        assertEquals("Rüyada fincan görmek", text(news, R.id.news_tittle));
        assertEquals("08.11.2026", text(news, R.id.news_date));
        WebView body = news.findViewById(R.id.webview);
        // The body reaches the WebView through loadDataWithBaseURL, and the shadow records the
        // data it was given.
        assertEquals("<p>Rüyada fincan görmek bereket olarak yorumlanır; yorumcuların %90'ı bu görüşte.</p>",
                shadowOf(body).getLastLoadDataWithBaseURL().data);

        List<String> quotes = Arrays.asList(main.getResources().getStringArray(R.array.soz));
        List<String> authors = Arrays.asList(main.getResources().getStringArray(R.array.yazar));
        main.findViewById(R.id.random).performClick();
        // The quote and author arrays are parallel: the index found here must give the shown
        // author.
        int quote = quotes.indexOf(text(main, R.id.random_text));
        assertTrue(quote >= 0);
        assertEquals(authors.get(quote), text(main, R.id.random_text2));

        main.findViewById(R.id.button1).performClick();
        assertEquals("tarot", started().getStringExtra("type"));
        main.findViewById(R.id.button2).performClick();
        assertEquals("coffee", started().getStringExtra("type"));
        // This link has no id in use here, so it is found by its label.
        withText(main.getWindow().getDecorView(), "Tüm Yazılar").performClick();
        assertEquals("newslist", started().getStringExtra("type"));
    }
}
