package unnamed;

import android.content.Intent;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

/**
 * Opens the item's URL through LinkOpener; an item without a URL opens ArticleActivity for its
 * articleId instead.
 */
public final class TagArticleClickHandler extends Lambda implements Function1 {
    final TagArticlesActivity tagArticlesActivity;

    public TagArticleClickHandler(TagArticlesActivity activity) {
        super(1);
        tagArticlesActivity = activity;
    }

    @Override
    public final Object invoke(Object model) {
        TagArticleItem item = (TagArticleItem) model;
        Intrinsics.checkNotNullParameter(item, "model");
        TagArticlesActivity activity = tagArticlesActivity;
        int i2 = TagArticlesActivity.$stable;
        activity.getClass();
        String str = item.url;
        // A null or empty URL takes the article screen branch.
        if (str != null && str.length() != 0) {
            Object result;
            try {
                LinkOpener.INSTANCE.getClass();
                LinkOpener.open(activity, str);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = Result.exceptionOrNull(result);
            if (error != null) {
                Analytics.INSTANCE.getClass();
                Analytics.logException(error);
            }
        } else {
            int i3 = ArticleActivity.$stable;
            Intent i4 = ArticleActivity.IntentFactory.createIntent(activity, activity.source, item.articleId, null, 8);
            // 0x04000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
            i4.setFlags(67108864);
            activity.startActivity(i4);
        }
        return Unit.INSTANCE;
    }
}
