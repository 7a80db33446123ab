/*
 * Handles a click on the profile screen's favourites tab: it selects tab 0, logs the opening and
 * shows the favourites list.
 */
package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

/** The favourites tab. */
public final class FavoritesTabClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final int kind;

    public FavoritesTabClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Tab 0 is what FavoriteArticlesObserver checks before it shows newly loaded favourites.
        activity.setCurrentTab(0);
        activity.logFavoritesOpened();
        activity.showFavoritesTab();
    }
}
