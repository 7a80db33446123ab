/*
 * Handles a tap on an article in the profile screen. An article with no redirect URL opens
 * ArticleActivity for its legacy id. One with a redirect URL goes to LinkOpener, and any failure
 * there is logged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileArticleClickHandler extends Lambda<Unit> implements Function2<ArticleUIModel, String, Unit> {

    final ProfileActivity profileActivity;

    public ProfileArticleClickHandler(ProfileActivity profileActivity) {
        super(2);
        this.profileActivity = profileActivity;
    }

    @Override
    public final Unit invoke(ArticleUIModel articleUIModel, String str) {
        Intrinsics.checkNotNullParameter(articleUIModel, "articleUIModel");
        // The second argument must be non-null but is otherwise ignored.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        String uri = articleUIModel.redirectUrl;
        // An empty redirect URL is treated the same as a missing one.
        if (uri == null || uri.length() == 0) {
            Context applicationContext = profileActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The activity receives a one-element list holding this article's legacy id, and is
            // started from the profile activity itself.
            Intent createIntent = ArticleActivity.createIntent(applicationContext, Collections.singletonList(articleUIModel.legacyId));
            profileActivity.startActivity(createIntent);
            return Unit.INSTANCE;
        }
        ProfileActivity activity = profileActivity;
        // Any Throwable from opening the link is caught and only logged, never propagated.
        try {
            LinkOpener.open(activity, uri);
        } catch (Throwable failure) {
            Analytics.logError(failure);
        }
        return Unit.INSTANCE;
    }
}
