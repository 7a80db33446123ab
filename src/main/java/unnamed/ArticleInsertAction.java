/*
 * Callback that receives a list of articles and picks a random one, stepping aside when the pick
 * is the article already open in the fragment. The chosen article is inserted into the fragment's
 * pendingItems and the list is resubmitted to the adapter. Then, whether or not the list was
 * empty, it stores the current article's id in the reaction view model's saved state and loads
 * comments.
 */
package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleOnlyItem;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class ArticleInsertAction extends Lambda implements Function1 {
   final ArticleFragment fragment;

   public ArticleInsertAction(ArticleFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      List articleList = (List) o;
      Intrinsics.checkNotNull(articleList);
      Collection collection = (Collection) articleList;
      boolean empty = collection.isEmpty();
      // The starting value of 1 is the replacement used when the random pick at index 0 is the
      // open article.
      int fallbackIndex = 1;
      if (!empty) {
         IntRange indices = CollectionsKt.getIndices(collection);
         Random random = Random.Default;
         Intrinsics.checkNotNullParameter(random, "random");
         int randomIndex;
         try {
            // The list is non-empty here, so the index range is never empty. Any
            // IllegalArgumentException would surface as NoSuchElementException.
            randomIndex = RandomKt.nextInt(random, indices);
         } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
         }
         ArticleModel articleModel = (ArticleModel) articleList.get(randomIndex);
         Long legacyId = ((ArticleModel) articleList.get(randomIndex)).getLegacyId();
         long currentLegacyId = fragment.legacyId;
         // avoid showing the article that is currently open
         if (legacyId != null && legacyId.longValue() == currentLegacyId) {
            // Example with 4 articles where the pick matches the open one: pick 3 (the last) uses
            // index 2, pick 1 uses index 2 and pick 0 uses index 1. With a single article nothing
            // is inserted.
            if (articleList.size() == 1) {
               articleModel = null;
            } else if (randomIndex == articleList.size() - 1) {
               fallbackIndex = articleList.size() - 2;
            } else if (randomIndex != 0) {
               fallbackIndex = randomIndex + 1;
            }
            if (articleModel != null) {
               articleModel = (ArticleModel) articleList.get(fallbackIndex);
            }
         }

         if (articleModel == null) {
            // the only article is the one currently open, so nothing is inserted
         } else if (fragment.pendingItems.size() > 3) {
            fragment.pendingItems.add(3, new ArticleOnlyItem(articleModel));
         } else {
            fragment.pendingItems.add(new ArticleOnlyItem(articleModel));
         }

         fragment.getEntriesAdapter().submitList(fragment.pendingItems);
      }

      // sidebarState must hold a value with a non-null article, otherwise checkNotNull throws
      // here.
      CommentViewModel reactionVM = fragment.getReactionViewModel();
      Object articleState = fragment.getArticleViewModel().sidebarState.getValue();
      Intrinsics.checkNotNull(articleState);
      ArticleModel article = ((ArticleContent) articleState).article;
      Intrinsics.checkNotNull(article);
      String id = article.getId();
      reactionVM.savedStateHandle.set("arg_article_id", id);
      CommentViewModel.loadComments(fragment.getReactionViewModel(), 3, null, 2);
      return Unit.INSTANCE;
   }
}
