/*
 * Inflates layouts in the app's theme without any activity. Each generated binding must give a
 * non-null view for one chosen field. Seven layouts with no binding here are inflated by resource
 * id. Every image id in four BaseActivity arrays, plus the tarot card image, must load as a
 * drawable in that theme.
 */
package com.ixrenia.fallapp;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixrenia.fallapp.databinding.ActivityChooseTarotBinding;
import com.ixrenia.fallapp.databinding.ActivityCoffeeBinding;
import com.ixrenia.fallapp.databinding.ActivityFortuneSentBinding;
import com.ixrenia.fallapp.databinding.ActivityListBinding;
import com.ixrenia.fallapp.databinding.CardItemBinding;
import com.ixrenia.fallapp.databinding.EarnBinding;
import com.ixrenia.fallapp.databinding.FortunesBinding;
import com.ixrenia.fallapp.databinding.FragmentFortunesBinding;
import com.ixrenia.fallapp.databinding.FragmentHomeBinding;
import com.ixrenia.fallapp.databinding.ListItemBinding;
import com.ixrenia.fallapp.databinding.NewsBinding;
import com.ixrenia.fallapp.databinding.ProductBinding;
import com.ixrenia.fallapp.databinding.ProductsBinding;
import com.ixrenia.fallapp.databinding.TellersBinding;

import org.junit.Test;

/** Every layout inflates in the app's theme, each binding binds its layout, every drawable loads. */
public class LayoutsTest extends AppTest {
    @Test
    public void layoutsBindAndInflate() {
        // The wrapper gives the inflated views BaseAppTheme's attributes, as an activity in that
        // theme would.
        ContextThemeWrapper themed = new ContextThemeWrapper(context(), R.style.BaseAppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        // The parent supplies layout params, and passing false keeps each inflated view out of it.
        FrameLayout parent = new FrameLayout(themed);
        // A binding field is set from the inflated layout, so a non-null field shows that the view
        // exists there.
        assertNotNull(ActivityChooseTarotBinding.inflate(inflater, parent, false).idGVcourses);
        assertNotNull(ActivityCoffeeBinding.inflate(inflater, parent, false).uploadimg3);
        assertNotNull(ActivityFortuneSentBinding.inflate(inflater, parent, false).home);
        assertNotNull(ActivityListBinding.inflate(inflater, parent, false).recyle);
        assertNotNull(CardItemBinding.inflate(inflater, parent, false).select);
        assertNotNull(EarnBinding.inflate(inflater, parent, false).invite);
        assertNotNull(FortunesBinding.inflate(inflater, parent, false).relo);
        assertNotNull(FragmentFortunesBinding.inflate(inflater, parent, false).tab3);
        assertNotNull(FragmentHomeBinding.inflate(inflater, parent, false).guideline);
        assertNotNull(ListItemBinding.inflate(inflater, parent, false).text1);
        assertNotNull(NewsBinding.inflate(inflater, parent, false).newsImg);
        assertNotNull(ProductBinding.inflate(inflater, parent, false).tagText);
        assertNotNull(ProductsBinding.inflate(inflater, parent, false).nocredit);
        assertNotNull(TellersBinding.inflate(inflater, parent, false).online2);
        // These layouts are only checked to inflate, not bound.
        for (int layout : new int[]{R.layout.activity_splash, R.layout.activity_main, R.layout.activity_login,
                R.layout.activity_select, R.layout.activity_read, R.layout.activity_news, R.layout.activity_tarot}) {
            assertNotNull(inflater.inflate(layout, parent, false));
        }
        // BaseActivity is constructed, not launched, only to read its image id arrays; none of its
        // lifecycle methods run.
        BaseActivity base = new BaseActivity();
        for (int[] images : new int[][]{base.konular_images, base.iliski_images, base.is_images,
                base.cinsiyet_images, {R.drawable.tarotcard}}) {
            for (int image : images) {
                // Each id must resolve to a drawable in the themed context.
                assertNotNull(themed.getDrawable(image));
            }
        }
    }
}
