package unnamed;

import android.content.Context;

import com.evnetia.androidside.R;

public final class FollowTabsAdapter extends FragmentPagerAdapterBase {
    public final Context context;

    public FollowTabsAdapter(Context context, PagerFragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        Context context = this.context;
        // Index 0 is the followed tab. Every other index, including out-of-range ones, gets the
        // follower title.
        if (i == 0) {
            String string = context.getString(R.string.followed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String followerTitle = context.getString(R.string.follower);
        Intrinsics.checkNotNullExpressionValue(followerTitle, "getString(...)");
        return followerTitle;
    }

    @Override
    public final int getCount() {
        // Fixed at two pages, matching the two titles above.
        return 2;
    }
}
