/*
 * Runs HoroscopesActivity against the local server and follows a sign from list to article to push
 * setting. Once the adapter has loaded 12 signs from the server, the first row's image is awaited.
 * One holder is then bound by hand to the second sign and clicked, and the test checks that the
 * ArticleActivity launch carries that sign's article id. Finally the screen's switch toggles the
 * stored preference for the Astroloji segment tag on and off.
 */
package com.evnetia.androidside.ui.view.dashboard.home.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.HoroscopeAdapter;

/** The horoscopes screen against the local server: the signs from the config, a sign's article, the push topic switch. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopesTest extends LocalServerTest {
    @Test
    public void aSignOpensItsDailyArticleAndTheSwitchSetsThePushTopic() throws Exception {
        // open comes from the base class; a null intent is passed here.
        HoroscopesActivity screen = open(HoroscopesActivity.class, null);
        RecyclerView list = screen.binding.recycler;
        HoroscopeAdapter adapter = (HoroscopeAdapter) list.getAdapter();
        // The list is complete at 12 signs, and the first of them is Koç.
        waitUntil(() -> adapter.getItemCount() == 12);
        assertEquals("Koç", adapter.getItems().get(0).getName());
        // each sign shows its picture, from the local server
        waitUntil(() -> list.getChildCount() > 0 && ((ImageView) list.getChildAt(0).findViewById(R.id.ivIcon)).getDrawable() != null);
        // the second sign: its tag's newest article, its daily horoscope
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder((HoroscopeAdapter.ViewHolder) holder, 1);
        holder.itemView.performClick();
        Intent[] article = new Intent[1];
        waitUntil(() -> {
            // Started activities are drained in order and only the ArticleActivity intent is kept,
            // so any other launches are skipped.
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; )
                if (next.getComponent() != null && next.getComponent().getClassName().equals(ArticleActivity.class.getName())) article[0] = next;
            return article[0] != null;
        });
        // The extra holds a list with one legacy id, parsed from the sign's string article id.
        assertEquals(List.of(Long.parseLong(adapter.getItems().get(1).getArticleId())), article[0].getSerializableExtra("ARTICLE_LEGACY_ID"));

        assertFalse(screen.binding.segmentSwitch.isChecked());
        // Each click flips both the switch and the stored tag preference: on, then off again.
        screen.binding.segmentSwitch.performClick();
        assertTrue(component().preferencesStoreProvider.get().getSegmentTagPref("Astroloji"));
        screen.binding.segmentSwitch.performClick();
        assertFalse(component().preferencesStoreProvider.get().getSegmentTagPref("Astroloji"));
    }
}
