/*
 * Supplies ViewPager2 with one ArticleFragment page per legacy id. The page count is the list
 * size, and each page is created with its id, its position and the referrer URL that all pages
 * share.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;

import java.util.List;

/**
 * The article pager's pages: one ArticleFragment per legacy id, in list order.
 */
public final class ArticlePagerAdapter extends FragmentStateAdapter {
    public final List<Long> legacyIds;
    public final String referrerUrl;

    public ArticlePagerAdapter(FragmentActivity activity, List<Long> legacyIds, String referrerUrl) {
        super(activity);
        this.legacyIds = legacyIds;
        this.referrerUrl = referrerUrl;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Positions run from 0 to getItemCount() minus 1, so with three ids the pages are created
        // for positions 0, 1 and 2.
        return ArticleFragment.newInstance(this.legacyIds.get(position), position, this.referrerUrl);
    }

    @Override
    public final int getItemCount() {
        return this.legacyIds.size();
    }
}
