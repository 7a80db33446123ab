package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

/**
 * Article click handler for the profile screen. The second argument is only null-checked and
 * otherwise ignored.
 */
public final class ProfileArticleClickHandler extends ArityLambda implements TwoArgFunction {

    final ProfileActivity profileActivity;

    public ProfileArticleClickHandler(ProfileActivity profileActivity) {
        super(2);
        this.profileActivity = profileActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ArticleUIModel articleUIModel = (ArticleUIModel) p1;
        String str = (String) p2;
        NullChecks.checkParameter(articleUIModel, "articleUIModel");
        NullChecks.checkParameter(str, "<anonymous parameter 1>");
        String uri = articleUIModel.url;
        // A null or empty url opens the article in-app by its id; any other url goes to
        // LinkOpener.
        if (uri == null || uri.length() == 0) {
            int stable = ArticleActivity.stable;
            Context applicationContext = profileActivity.getApplicationContext();
            NullChecks.checkExpression(applicationContext, "getApplicationContext(...)");
            Intent createIntent = ArticleActivity.IntentFactory.createIntent(applicationContext, ListUtils.asList(new Long[]{articleUIModel.id}), 0L, null, 12);
            profileActivity.startActivity(createIntent);
            return UnitValue.INSTANCE;
        }
        ProfileActivity activity = profileActivity;
        Object result;
        // Any Throwable from opening the link is caught and only logged, never propagated. The
        // handler always returns UnitValue.
        try {
            LinkOpener.INSTANCE.getClass();
            LinkOpener.openLink(activity, uri);
            result = UnitValue.INSTANCE;
        } catch (Throwable th) {
            result = ResultFailures.failureOf(th);
        }
        Throwable failure = Results.exceptionOrNull(result);
        if (failure != null) {
            Analytics analytics = Analytics.INSTANCE;
            analytics.getClass();
            Analytics.logError(failure);
        }
        return UnitValue.INSTANCE;
    }
}
