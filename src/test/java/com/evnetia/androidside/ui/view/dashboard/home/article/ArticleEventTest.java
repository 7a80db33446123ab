/*
 * Opens an article screen for one article and waits until the local server's recommendation routes
 * have recorded an event for it. The event's "ep" object must have "i_r" as its type and the
 * article's legacy id as its item.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article;

import com.evnetia.androidside.LocalServerTest;
import com.google.gson.JsonObject;

import java.util.List;

import localserver.RecoRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An article's view sends its event to the event API. */
@RunWith(RobolectricTestRunner.class)
public class ArticleEventTest extends LocalServerTest {
    @Test
    public void anArticleViewSendsItsEvent() throws Exception {
        // The article list holds only the selected article.
        open(ArticleActivity.class, ArticleActivity.createIntent(RuntimeEnvironment.getApplication(), List.of(100003L), 100003L));
        // The "ii" check guards events without an item before its value is read.
        waitUntil(() -> server.routes(RecoRoutes.class).events.stream().map(e -> e.getAsJsonObject("ep"))
                .anyMatch(ep -> "i_r".equals(ep.get("et").getAsString()) && ep.has("ii") && "100003".equals(ep.get("ii").getAsString())));
    }
}
