/*
 * Builds the article screen's list once comment state arrives and hands it to the fragment's
 * adapter. Items go onto the fragment's pendingItems in a fixed order: an ad config whose first
 * argument depends on hasVideo, the header, a new article item holding the current article, the
 * comment section states, the footer and, when there is no video, an item built from the title,
 * legacy id and theme. The comment section is built in the shared CommentStateStore before its
 * child states are copied into the list.
 */
package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;
import com.evnetia.androidside.ui.view.dashboard.home.article.TaboolaItem;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleLoadHandler extends Lambda implements Function1 {

    final ArticleFragment fragment;

    public ArticleLoadHandler(ArticleFragment articleFragment) {
        super(1);
        this.fragment = articleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList collection;
        CommentStateStore commentState = (CommentStateStore) obj;
        ArticleFragment articleFragment = this.fragment;
        boolean hasVideo = articleFragment.hasVideo;
        ArrayList<ListItem> pendingItems = articleFragment.pendingItems;
        if (hasVideo) {
            pendingItems.add(new AdConfigModel(9, articleFragment.adConfigTarget));
        } else {
            pendingItems.add(new AdConfigModel(4, articleFragment.adConfigTarget));
        }
        this.fragment.pendingItems.add(this.fragment.headerItem);
        // Any earlier article item on the fragment is replaced; the checkNotNull calls throw if
        // the view model has no current article.
        this.fragment.articleListItem = new ArticleListItem(new ArticleItemCallback(this.fragment));
        ArticleListItem listItem = this.fragment.articleListItem;
        Intrinsics.checkNotNull(listItem);
        ArticleModel article = this.fragment.getArticleViewModel().getCurrentArticle();
        Intrinsics.checkNotNull(article);
        listItem.setArticle(article);
        ArrayList<ListItem> pendingItems1 = this.fragment.pendingItems;
        ArticleListItem addedItem = this.fragment.articleListItem;
        Intrinsics.checkNotNull(addedItem);
        pendingItems1.add(addedItem);
        // This reference is kept now, but the child states are only appended further down, after
        // addComments has run.
        ArrayList<ListItem> pendingItems2 = this.fragment.pendingItems;
        Iterable comments = commentState.comments;
        if (comments != null) {
            for (CommentModel comment : (Iterable<CommentModel>) comments) {
                // Answering is turned off on every incoming comment, including ones the filter
                // below drops.
                comment.setAnswerEnable(false);
            }
        }
        ArrayList childStates = commentState.childStates;
        // These two states are added on every call, before addComments runs.
        CommentChildViewState childState = new CommentChildViewState(null, 11);
        childStates.add(childState);
        CommentChildViewState secondChildState = new CommentChildViewState(null, 13);
        childStates.add(secondChildState);
        if (comments != null) {
            ArrayList appropriateComments = new ArrayList<>();
            for (Object next : comments) {
                // areEqual with Boolean.FALSE keeps only comments whose flag is exactly false; a
                // null flag is dropped just like true.
                if (Intrinsics.areEqual(((CommentModel) next).isInappropriate(), Boolean.FALSE)) {
                    appropriateComments.add(next);
                }
            }
            // Only the first three appropriate comments are shown.
            ArrayList firstComments = new ArrayList<>(3);
            Iterator it = appropriateComments.iterator();
            int i = 0;
            while (it.hasNext()) {
                firstComments.add(it.next());
                i++;
                // With five appropriate comments the first three are kept; with two, both are
                // kept.
                if (i == 3) {
                    break;
                }
            }
            collection = firstComments;
        } else {
            // With no comment list, addComments receives null.
            collection = null;
        }
        commentState.addComments(collection, true, false);
        // More than two entries means something besides the two fixed states is now in
        // childStates.
        if (childStates.size() > 2) {
            CommentChildViewState extraChildState = new CommentChildViewState(null, 12);
            childStates.add(extraChildState);
        }
        // The child states keep their childStates order and follow the article item.
        pendingItems2.addAll(childStates);
        this.fragment.pendingItems.add(this.fragment.footerItem);
        if (!this.fragment.hasVideo) {
            // The title falls back to an empty string when the sidebar article or its title is
            // null; a null sidebar value throws in checkNotNull.
            String title = "";
            ArrayList<ListItem> pendingItems3 = this.fragment.pendingItems;
            Object value = this.fragment.getArticleViewModel().sidebarState.getValue();
            Intrinsics.checkNotNull(value);
            ArticleModel article2 = ((ArticleContent) value).article;
            if (article2 != null) {
                String articleTitle = article2.getTitle();
                if (articleTitle != null) {
                    title = articleTitle;
                }
            }
            ArticleModel article3 = this.fragment.getArticleViewModel().getCurrentArticle();
            Intrinsics.checkNotNull(article3);
            // The legacy id comes from the current article, not from the sidebar article the title
            // came from.
            String legacyId = String.valueOf(article3.getLegacyId());
            ThemeManager themeManager = this.fragment.themeManager;
            if (themeManager != null) {
                pendingItems3.add(new TaboolaItem(title, legacyId, themeManager.isDarkTheme()));
            } else {
                // An unset themeManager throws here instead of adding the item.
                Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                throw null;
            }
        }
        // The same pendingItems list object is submitted to the adapter.
        this.fragment.getEntriesAdapter().submitList(this.fragment.pendingItems);
        return Unit.INSTANCE;
    }

}
