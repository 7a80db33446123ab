package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles app events for a screen. Case 1, ArticleActivity: scrolling an article down slides the
 * prev/next arrows out, scrolling up brings them back.
 */
public final class AppEventObserver implements Consumer<Object> {
    public final Object target;
    public final int action;

    public AppEventObserver(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void accept(Object event) {
        if (this.action == 1 && event instanceof AppEvent) {
            ArticleActivity activity = (ArticleActivity) this.target;
            String name = ((AppEvent) event).name;
            if ("ArticleScrollDown".equals(name) && activity.getArrowsVisible()) {
                activity.setArrowsVisible(false);
                activity.hideArrows();
            } else if ("ArticleScrollUp".equals(name) && !activity.getArrowsVisible()) {
                activity.setArrowsVisible(true);
                activity.showArrows();
            }
        }
    }
}
