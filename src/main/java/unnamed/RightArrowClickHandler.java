package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

/**
 * The right arrow of ArticleActivity (case 1): moves to the next article, as ClickHandler case 1
 * moves to the previous one, and counts the step towards an interstitial (from the third step on,
 * one is shown when registered for this screen).
 */
public final class RightArrowClickHandler implements View.OnClickListener {
    public final Object target;
    public final int action;

    public RightArrowClickHandler(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 1) {
            return;
        }
        ArticleActivity activity = (ArticleActivity) this.target;
        activity.setCurrentIndex(activity.getCurrentIndex() + 1);
        activity.setFullScreen(true);
        activity.getBinding().vpPager.setCurrentItem(activity.getCurrentIndex());
        activity.updateArrowVisibility();
        ActivityTracker tracker = activity.getInterstitialAdsController();
        tracker.resumeCount++;
        if (tracker.resumeCount >= 3) {
            ActivitySession session = (ActivitySession) tracker.activeCallbacks.get(activity.getLocalClassName());
            if (session != null) {
                session.show(activity);
                tracker.resumeCount = 0;
            }
        }
    }
}
