package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

/**
 * Work posted to run later. Case 3, ArticleActivity: the pager has settled, the screen is ready.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int action;

    public DelayedRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.action == 3) {
            ((ArticleActivity) this.target).setReady(true);
        }
    }
}
