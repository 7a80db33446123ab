/*
 * Click callback for an item on the tag-articles screen. It opens the item's URL when one is
 * present; otherwise it launches the article screen for the item's article id.
 */
package unnamed;

import android.content.Intent;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagArticleClickHandler extends Lambda<Unit> implements Function1<TagsArticleModel, Unit> {
    final TagArticlesActivity tagArticlesActivity;

    public TagArticleClickHandler(TagArticlesActivity activity) {
        super(1);
        tagArticlesActivity = activity;
    }

    @Override
    public final Unit invoke(TagsArticleModel model) {
        TagsArticleModel item = model;
        Intrinsics.checkNotNullParameter(item, "model");
        TagArticlesActivity activity = tagArticlesActivity;
        String str = item.getUrl();
        // A null or empty URL falls through to the article screen. Any Throwable from LinkOpener
        // is logged through Analytics.logError rather than rethrown, so a failing link does not
        // end the click handler with an exception.
        if (str != null && str.length() != 0) {
            try {
                LinkOpener.open(activity, str);
            } catch (Throwable th) {
                Analytics.logError(th);
            }
        } else {
            // The intent carries a one-element id list, the same id as the selected article, and
            // the activity's source.
            Intent i4 = ArticleActivity.Launcher.createIntent(activity, java.util.Collections.singletonList(item.getArticleId()), item.getArticleId(), activity.getSource());
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing article activity in the task is brought
            // forward and the activities above it are closed.
            i4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i4);
        }
        return Unit.INSTANCE;
    }
}
