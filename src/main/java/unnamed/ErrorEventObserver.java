package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Errors of a screen's background loads (the article screen's config): logged, the screen goes on
 * without them.
 */
public final class ErrorEventObserver implements Function1<Throwable, Unit> {
    public final Activity activity;

    public ErrorEventObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Throwable error) {
        Timber.tag(this.activity.getLocalClassName()).e(error);
        return Unit.INSTANCE;
    }
}
