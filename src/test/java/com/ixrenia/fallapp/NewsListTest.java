/*
 * Signs in and taps "Tüm Yazılar" on the main screen, then checks the list screen. The list must
 * carry the same title and fill its recycler with five news items. Tapping the last item opens its
 * page, which must show its title and date.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrenia.fallapp.ui.ListActivity;
import com.ixrenia.fallapp.ui.MainActivity;
import com.ixrenia.fallapp.ui.NewsActivity;

import org.junit.Test;

/** Job 5: the list of all news. */
public class NewsListTest extends AppTest {
    @Test
    public void listsTheNewsAndOpensOne() {
        MainActivity main = signIn("newslist@example.com");
        withText(main.getWindow().getDecorView(), "Tüm Yazılar").performClick();
        ListActivity list = opened(ListActivity.class);
        assertEquals("Tüm Yazılar", text(list, R.id.tittle));
        RecyclerView items = list.findViewById(R.id.recyle);
        // The items load asynchronously, so the test waits until all five are in the adapter
        // before reading any row.
        until(() -> items.getAdapter().getItemCount() == 5);
        assertEquals("Yeni yılda sizi neler bekliyor?", ((TextView) row(items, 0).findViewById(R.id.new_tittle)).getText().toString());
        // Index 4 is the last of the five items; the news page it opens must show that item's
        // title and date.
        row(items, 4).performClick();
        NewsActivity news = opened(NewsActivity.class);
        assertEquals("Tarot kartlarının anlamı", text(news, R.id.news_tittle));
        assertEquals("14.09.2026", text(news, R.id.news_date));
    }
}
