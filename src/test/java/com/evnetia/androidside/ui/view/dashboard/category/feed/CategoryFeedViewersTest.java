/*
 * Checks that a category feed row shows a live reader count that the server pushes over its chat
 * WebSocket. A second device is played by a raw OkHttp WebSocket that binds to the article's page
 * and later closes. `shown` reads what the feed would show by binding a fresh view holder at the
 * article's position in the fragment's items. The count must be absent first, appear while the
 * socket is bound and go away after it closes.
 */
package com.evnetia.androidside.ui.view.dashboard.category.feed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.api.common.ArticleModel;

import localserver.LocalServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ArticleListAdapter;
import unnamed.ArticleListFragment;

/** The category feed shows how many read its articles now, as the chat socket pushes the counts. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFeedViewersTest extends LocalServerTest {
    /** The viewer count shown on the article's row, or null while the row shows none. */
    private static String shown(ArticleListFragment list, long legacyId) {
        RecyclerView rows = list.binding.rvCategoryFeeds;
        // Stays -1 when the article is not among the feed items; if the article appears more than
        // once, the last match wins.
        int position = -1;
        for (int i = 0; i < list.feedItems.size(); i++) {
            Object item = list.feedItems.get(i);
            if (item instanceof ArticleModel && Long.valueOf(legacyId).equals(((ArticleModel) item).getLegacyId())) position = i;
        }
        ArticleListAdapter adapter = (ArticleListAdapter) rows.getAdapter();
        // A new holder is created and bound instead of looking up an on-screen one, so the result
        // does not depend on layout or scrolling.
        ArticleListAdapter.ArticleHolder row = (ArticleListAdapter.ArticleHolder) adapter.onCreateViewHolder(rows, ArticleListAdapter.VIEW_ARTICLE);
        adapter.onBindViewHolder(row, position);
        // A hidden count view yields null, which the assertions use as the empty case.
        return row.getViewerCount().getVisibility() == View.VISIBLE ? row.getViewerCount().getText().toString() : null;
    }

    @Test
    public void anotherReadersArticleShowsItsViewerCount() throws Exception {
        CategoryFeedActivity feed = open(CategoryFeedActivity.class, CategoryFeedActivity.Launcher.createIntent(
                RuntimeEnvironment.getApplication(), new CategoryModel("50187b5d295c043264000144", null, "Gündem", null)));
        ArticleListFragment list = (ArticleListFragment) feed.getSupportFragmentManager().findFragmentById(R.id.content);
        // Waits for both the article in the feed and the loader's viewer data, so the next
        // assertion sees an empty count and not data still loading.
        waitUntil(() -> list.articles.stream().anyMatch(a -> a.getLegacyId() == 100001L) && list.loader().getChattyViewers().getValue() != null);
        assertEquals(null, shown(list, 100001L));

        // another device opens an article of the category
        String socket = System.getProperty(LocalServer.SETTING).replaceFirst("^http", "ws") + "/chat/socket";
        // An empty listener is enough: this socket only sends.
        WebSocket reader = new OkHttpClient().newWebSocket(new Request.Builder().url(socket).build(), new WebSocketListener() { });
        // Binds the socket to a page whose route ends in the article's legacy id, which the server
        // counts as one reader of that article.
        reader.send("{\"type\":\"BindMeta\",\"payload\":{\"origin\":\"https://newsportal.example/gundem/metro-100001\"}}");
        waitUntil(() -> "1 kişi okuyor".equals(shown(list, 100001L)));

        // Normal closure, code 1000; the server then drops the reader and the row hides its count.
        reader.close(1000, null);
        waitUntil(() -> shown(list, 100001L) == null);
    }
}
