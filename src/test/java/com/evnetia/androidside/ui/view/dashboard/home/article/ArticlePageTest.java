/*
 * Covers the article screen against the local server: entries, the web view, paging between
 * articles, favourites, emoji reactions, recommendations, images, video and HTML links. `open`
 * builds the screen from the same intent the home feed uses and waits for a rendered page. `page`
 * picks the resumed, rendered fragment of the current index. `row` and `boundRow` find an entry by
 * type and bind it into a new holder. Server state is checked through the app's own services.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.ReactionModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;
import com.evnetia.androidside.ui.view.login.LoginActivity;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ArticleInsertAction;
import unnamed.ArticleListItem;
import unnamed.ArticleNewsItem;
import unnamed.ArticleSpecialItem;
import unnamed.ClickableUrlSpan;
import unnamed.EntryImageViewState;
import unnamed.ListItem;
import unnamed.ReelContentWithLiveData;
import unnamed.TextViewUtils;

/** The article page against the local server: reading, paging, favourites, reactions, recommendations, images and video. */
@RunWith(RobolectricTestRunner.class)
public class ArticlePageTest extends LocalServerTest {
    /** The article screen on the given list, as the home feed opens it, once the shown page has its rows. */
    private static ArticleActivity open(long selected, Long... ids) throws Exception {
        // The ids are the pager's list; `selected` must be one of them, since the wait compares
        // the shown article's legacy id to it.
        Intent intent = ArticleActivity.createIntent(RuntimeEnvironment.getApplication(), List.of(ids), selected);
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        waitUntil(() -> page(activity) != null && activity.getArticle() != null && activity.getArticle().getLegacyId() == selected);
        return activity;
    }

    private static ArticleFragment page(ArticleActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Neighbour pages are also created, so only a resumed fragment of the current index
            // that has rendered (render time above 0) counts.
            if (f instanceof ArticleFragment && f.isResumed() && ((ArticleFragment) f).legacyId == activity.getLegacyIds().get(activity.getCurrentIndex())
                    && ((ArticleFragment) f).getRenderTime() > 0) return (ArticleFragment) f;
        }
        return null;
    }

    private static <T> T row(ArticleFragment page, Class<T> type) {
        // The first item of the type in the adapter's current list, or null.
        for (ListItem item : page.getEntriesAdapter().getCurrentList()) if (type.isInstance(item)) return type.cast(item);
        return null;
    }

    private static void texts(View v, List<String> out) {
        // A hidden view hides its whole subtree, so its texts are not collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The binding of the page's first row of the given type, bound as the list binds it. */
    private static Object boundRow(ArticleFragment page, Class<?> type) {
        // indexOf gives -1 when the page has no row of that type.
        int position = page.getEntriesAdapter().getCurrentList().indexOf(row(page, type));
        // The holder comes from `bound`, the inherited helper that creates and binds a holder the
        // way the list does.
        return ((unnamed.BindingViewHolder<?>) bound(page.getEntriesAdapter(), page.getBinding().recyclerView, position)).binding;
    }

    @Test
    public void anArticleShowsItsTitleAndEntries() throws Exception {
        // Three articles with the middle one selected.
        ArticleActivity activity = open(100003L, 100001L, 100003L, 100008L);
        List<String> shown = new ArrayList<>();
        texts(page(activity).getBinding().recyclerView, shown);
        // containsAll ignores order and extra texts, and the message lists everything shown when
        // the check fails.
        assertTrue(shown.toString(), shown.containsAll(List.of("Günlük haber özeti: Bugün neler oldu?",
                "Gündemden ekonomiye, spordan teknolojiye günün öne çıkan başlıkları.", "Günün fotoğrafı", "Kadıköy sahilinde gün batımı.")));
    }

    @Test
    public void anArticleForTheWebOpensInTheWebViewAndSharesItsAddress() throws Exception {
        // This article is shown in the web view instead of the entry list.
        ArticleActivity activity = open(100020L, 100020L);
        ArticleFragment page = page(activity);
        assertEquals(View.VISIBLE, page.getBinding().webView.getVisibility());
        assertEquals(View.GONE, page.getBinding().recyclerView.getVisibility());
        assertTrue(shadowOf(page.getBinding().webView).getLastLoadedUrl().endsWith("/mobile/100020/view"));
        shadowOf(activity).clickMenuItem(R.id.actionShare);
        // Share starts a chooser whose EXTRA_INTENT holds the real share intent with the article's
        // route at the end of its text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getArticle().getRoute()));
    }

    @Test
    public void theArrowsMoveToTheNextAndPreviousArticle() throws Exception {
        ArticleActivity activity = open(100001L, 100001L, 100003L);
        // On the first article the left arrow is hidden; on the last, the right arrow.
        assertEquals(View.GONE, activity.getBinding().imLeftArrow.getVisibility());
        activity.getBinding().imRightArrow.performClick();
        waitUntil(() -> activity.getCurrentIndex() == 1 && activity.getArticle() != null && activity.getArticle().getLegacyId() == 100003L);
        assertEquals(View.GONE, activity.getBinding().imRightArrow.getVisibility());
        activity.getBinding().imLeftArrow.performClick();
        waitUntil(() -> activity.getCurrentIndex() == 0 && activity.getArticle().getLegacyId() == 100001L);
    }

    @Test
    public void favouritesNeedALoginThenAddAndRemoveOnTheServer() throws Exception {
        ArticleActivity guest = open(100002L, 100002L);
        // As a guest, the favourite action starts the login screen instead.
        shadowOf(guest).clickMenuItem(R.id.actionAddFavorite);
        started(guest, LoginActivity.class);

        logIn("reader@evnetia.test", "reader123");
        // the pages on both sides load too: the menu's favourite and share act on the shown one
        ArticleActivity activity = open(100001L, 100001L, 100002L, 100005L);
        activity.getBinding().imRightArrow.performClick();
        // Waits until the shown page and both neighbours have rendered, three in all, before the
        // menu is used.
        waitUntil(() -> page(activity) != null && activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ArticleFragment && ((ArticleFragment) f).getRenderTime() > 0).count() == 3);
        String id = page(activity).currentArticle().getId();
        shadowOf(activity).clickMenuItem(R.id.actionShare);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(page(activity).currentArticle().getRoute()));
        shadowOf(activity).clickMenuItem(R.id.actionAddFavorite);
        // isUserFavorite may be null, hence the comparison with Boolean.TRUE.
        waitUntil(() -> Boolean.TRUE.equals(activity.getArticle().isUserFavorite()));
        assertTrue(component().reactionServiceProvider.get().checkArticleFav(id).blockingGet().isFavorite());
        shadowOf(activity).clickMenuItem(R.id.actionDeleteFavorite);
        waitUntil(() -> !Boolean.TRUE.equals(activity.getArticle().isUserFavorite()));
        assertFalse(component().reactionServiceProvider.get().checkArticleFav(id).blockingGet().isFavorite());
    }

    @Test
    public void anEmojiReactionCountsOnTheServer() throws Exception {
        ArticleActivity activity = open(100005L, 100005L);
        ArticleFragment page = page(activity);
        waitUntil(() -> row(page, ArticleListItem.class) != null);
        // Binds the emoji row into a fresh binding to get its inner list; its first reaction's id
        // is the one counted below.
        RecyclerView emojis = ((unnamed.ItemArticleEmojiBinding) boundRow(page, ArticleListItem.class)).recyclerView;
        String reaction = ((unnamed.EmojiAdapter) emojis.getAdapter()).getData().getArticle().getReactions().get(0).getId();
        // the row on screen shows each reaction's icon from the server
        int position = page.getEntriesAdapter().getCurrentList().indexOf(row(page, ArticleListItem.class));
        page.getBinding().recyclerView.scrollToPosition(position);
        // The row on screen must have its first icon's drawable set before the click.
        waitUntil(() -> {
            RecyclerView.ViewHolder shown = page.getBinding().recyclerView.findViewHolderForAdapterPosition(position);
            RecyclerView icons = shown == null ? null : shown.itemView.findViewById(R.id.recyclerView);
            return icons != null && icons.getChildCount() > 0 && ((ImageView) ((ViewGroup) icons.getChildAt(0)).getChildAt(0)).getDrawable() != null;
        });
        long before = count(reaction);
        // The click is made on the fresh binding's first emoji; the server count of that reaction
        // must rise by exactly one.
        bound(emojis.getAdapter(), emojis, 0).itemView.performClick();
        waitUntil(() -> count(reaction) == before + 1);
    }

    private static long count(String reaction) {
        // Reads through the article data source; -1 means the reaction is not on the article.
        for (ReactionModel r : component().articleDataSourceProvider.get().getArticle(100005L).blockingGet().getData().getReactions()) {
            if (r.getId().equals(reaction)) return r.getCount();
        }
        return -1;
    }

    @Test
    public void theArticlesFirstCommentsLeadToItsCommentScreen() throws Exception {
        ArticleActivity activity = open(100001L, 100001L);
        ArticleFragment page = page(activity);
        java.util.function.Supplier<Integer> allComments = () -> {
            List<ListItem> rows = page.getEntriesAdapter().getCurrentList();
            // Finds the row of view type 12, which the assertion below expects to open the comment
            // screen; -1 while it is not there.
            for (int i = 0; i < rows.size(); i++) if (rows.get(i).getViewType() == 12) return i;
            return -1;
        };
        waitUntil(() -> allComments.get() >= 0);
        bound(page.getEntriesAdapter(), page.getBinding().recyclerView, allComments.get()).itemView.performClick();
        Intent comments = started(activity, com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity.class);
        // The comment screen gets the article's legacy id; the default of -1 makes a missing extra
        // fail.
        assertEquals(100001L, comments.getLongExtra("arg_legacy_id", -1));
    }

    @Test
    public void thePageShowsTheSidebarRecommendationsAndPopularArticles() throws Exception {
        ArticleFragment page = page(open(100003L, 100003L));
        // Waits until the special row is visible and the news row has items.
        waitUntil(() -> row(page, ArticleSpecialItem.class) != null && Boolean.TRUE.equals(row(page, ArticleSpecialItem.class).isVisible.getValue())
                && !row(page, ArticleNewsItem.class).items.getValue().isEmpty());
        for (RecommendationItem item : row(page, ArticleSpecialItem.class).items.getValue()) {
            // No recommendation may be the open article itself.
            assertFalse(item.article.getLegacyId() == 100003L);
        }
    }

    @Test
    public void theImageScreenPagesToTheSecondImage() throws Exception {
        ArticleActivity activity = open(100015L, 100015L);
        ArticleFragment page = page(activity);
        ((unnamed.MessageItemBinding) boundRow(page, EntryImageViewState.class)).getIconView().performClick();
        Intent intent = started(activity, ActivityArticleDetailImage.class);
        ActivityArticleDetailImage images = Robolectric.buildActivity(ActivityArticleDetailImage.class, intent).setup().get();
        ViewPager2 pager = images.getBinding().viewPager;
        // This article has two images; the right arrow moves the pager to the second.
        assertEquals(2, pager.getAdapter().getItemCount());
        images.getBinding().imRight.performClick();
        // The pager moves only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // an image row binds before it has an item, and a row taken for another item leaves the covered one's state
        EntryImageViewState shown = row(page, EntryImageViewState.class);
        // A second state for the same entry, with its refresh flag set.
        EntryImageViewState covered = new EntryImageViewState(shown.entry, shown.clickHandler);
        covered.imageRefresh.setValue(true);
        unnamed.MessageItemBinding image = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_entry_image, null, false);
        // Binding once with no item set must not fail.
        image.executePendingBindings();
        image.setLifecycleOwner(activity);
        // Binds the covered state twice, then the shown one, to the same binding.
        for (EntryImageViewState item : List.of(covered, covered, shown)) {
            image.setVariable(4, item);
            image.executePendingBindings();
        }
        // After the rebinding, the covered state's refresh LiveData must have no observer left.
        assertFalse(covered.imageRefresh.hasObservers());
    }

    @Test
    public void theVideoScreenPlaysTheEntrysVideo() throws Exception {
        ArticleActivity activity = open(100016L, 100016L);
        ArticleFragment page = page(activity);
        unnamed.ItemEntryVideoBinding videoRow = (unnamed.ItemEntryVideoBinding) boundRow(page, ReelContentWithLiveData.class);
        PlayerView player = videoRow.playerView;
        String url = player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
        // a stream's playlist (HLS) plays in the row as well
        Gson gson = new Gson();
        // A copy of the entry is made through JSON with every ".mp4" replaced by ".m3u8", so it
        // points at a playlist.
        String stream = gson.toJson(row(page, ReelContentWithLiveData.class).entry).replace(".mp4", ".m3u8");
        videoRow.setVariable(4, new ReelContentWithLiveData(gson.fromJson(stream, EntriesModel.class), false));
        videoRow.executePendingBindings();
        assertEquals(url.replace(".mp4", ".m3u8"), player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // Binds the original entry again, so full screen gets the mp4 address.
        videoRow.setVariable(4, row(page, ReelContentWithLiveData.class));
        videoRow.executePendingBindings();
        player.findViewById(R.id.im_full_screen).performClick();
        Intent intent = started(activity, ActivityVideoPlayer.class);
        // The player screen receives the address as the "url" extra and must play that same
        // address.
        assertEquals(url, intent.getStringExtra("url"));
        ActivityVideoPlayer video = Robolectric.buildActivity(ActivityVideoPlayer.class, intent).setup().get();
        assertEquals(url, ((PlayerView) video.binding.playerView).getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aPopularListOfTheOpenArticleAloneAddsNothing() throws Exception {
        ArticleActivity activity = open(100001L, 100001L);
        ArticleFragment page = page(activity);
        // Counts the pending rows before the insert.
        int rows = page.pendingItems.size();
        // The list holds only the open article, so the insert must add no row.
        new ArticleInsertAction(page).invoke(new ArrayList<>(List.of(activity.getArticle())));
        assertEquals(rows, page.pendingItems.size());
    }

    @Test
    public void aRedirectLinkThatEndsTheTextStaysALink() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        // A paragraph whose text ends with a link to a redirect address.
        TextViewUtils.setHtmlText(text, "<p>Kaynak: <a href=\"https://www.newsroom.example/r?url=example.org\">haber</a></p>");
        Spanned shown = (Spanned) text.getText();
        // The link must remain exactly one ClickableUrlSpan.
        assertEquals(1, shown.getSpans(0, shown.length(), ClickableUrlSpan.class).length);
    }
}
