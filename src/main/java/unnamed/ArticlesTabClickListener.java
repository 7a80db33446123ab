/*
 * Switches a profile screen to its articles tab when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

/** The articles tab. */
public final class ArticlesTabClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final int kind;

    public ArticlesTabClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The tab index is set to 2 before the articles content is shown.
        activity.setCurrentTab(2);
        activity.showArticlesTab();
    }
}
