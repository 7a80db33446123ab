/*
 * Handles a failed favourite request on the article screen by logging the error and showing a
 * short toast.
 */
package unnamed;

import android.widget.Toast;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * A failed favourite add, remove or check on the article screen: tells the user.
 */
public final class FavoriteErrorObserver implements Function1<Throwable, Unit> {
    public final ArticleActivity activity;

    public FavoriteErrorObserver(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Throwable error) {
        // Logged with Timber's default tag, unlike ErrorEventObserver, which tags by the
        // activity's class name.
        Timber.e(error);
        Toast.makeText(this.activity, R.string.article_favorite_error, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
