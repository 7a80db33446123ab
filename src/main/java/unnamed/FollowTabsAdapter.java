/*
 * Pager adapter with two fixed tabs. Position 0 is the followed list and any other position is the
 * followers list, for both titles and pages.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evnetia.androidside.R;

import kotlin.jvm.internal.Intrinsics;

public final class FollowTabsAdapter extends FragmentPagerAdapter {
    public final Context context;

    public FollowTabsAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        Context context = this.context;
        // Any position other than 0, including one out of range, falls through to the follower
        // title.
        if (i == 0) {
            String string = context.getString(R.string.followed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String followerTitle = context.getString(R.string.follower);
        Intrinsics.checkNotNullExpressionValue(followerTitle, "getString(...)");
        return followerTitle;
    }

    // The pages follow the titles: the followed users first, then the followers.
    @Override
    public final Fragment getItem(int i) {
        // A new fragment is built on each call, but FragmentPagerAdapter calls getItem only when
        // it has no fragment for that position yet.
        return i == 0 ? new FollowingFragment() : new FollowersFragment();
    }

    @Override
    public final int getCount() {
        // This count has to match getPageTitle and getItem, which only tell position 0 apart from
        // the rest.
        return 2;
    }
}
