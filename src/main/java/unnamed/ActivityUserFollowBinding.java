/*
 * Inflates activity_user_follow with no parent and looks up the toolbar, tab strip and pager once
 * by id, so callers use them as fields. The constructor casts the root to LinearLayout, so a
 * layout with another root type throws ClassCastException there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.evnetia.androidside.R;
import com.google.android.material.tabs.TabLayout;

/** Views of activity_user_follow: toolbar, the following/followers tabs and their pager. */
public final class ActivityUserFollowBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbarFollow;
    public final TabLayout tabLayoutFollow;
    public final ViewPager viewPagerFollow;

    private ActivityUserFollowBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.toolbarFollow = root.findViewById(R.id.toolbarFollow);
        this.tabLayoutFollow = root.findViewById(R.id.tabLayoutFollow);
        this.viewPagerFollow = root.findViewById(R.id.viewPagerFollow);
    }

    public static ActivityUserFollowBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent layout params, and the caller attaches getRoot()
        // itself.
        return new ActivityUserFollowBinding(inflater.inflate(R.layout.activity_user_follow, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
