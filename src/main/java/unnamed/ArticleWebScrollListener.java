/*
 * Turns a view's vertical scroll changes into scroll-direction events on the fragment's app event
 * stream. A scrollY larger than the previous one emits ArticleScrollDown and a smaller one emits
 * ArticleScrollUp, so each callback emits at most one event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;

public final class ArticleWebScrollListener implements View.OnScrollChangeListener {
    public final ArticleFragment fragment;

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ArticleFragment articleFragment = this.fragment;
        // A null fragment throws here, before the scroll values are compared.
        Intrinsics.checkNotNullParameter(articleFragment, "this$0");
        // Equal values, such as a purely horizontal scroll, emit no event.
        if (scrollY > oldScrollY) {
            AppEventMessages appEventMessages = articleFragment.appEventMessages;
            // An unset appEventMessages fails here rather than silently dropping the event.
            if (appEventMessages != null) {
                appEventMessages.appEventsMessage.onNext(new AppEvent("ArticleScrollDown"));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appEventMessages");
                // throwUninitializedPropertyAccessException always throws, so this line is never
                // reached; it only ends the branch.
                throw null;
            }
        }
        // This check cannot hold when the first one did, so one callback never emits both events.
        if (scrollY < oldScrollY) {
            AppEventMessages appEventMessages2 = articleFragment.appEventMessages;
            if (appEventMessages2 != null) {
                appEventMessages2.appEventsMessage.onNext(new AppEvent("ArticleScrollUp"));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appEventMessages");
                throw null;
            }
        }
    }

    public ArticleWebScrollListener(ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }
}
