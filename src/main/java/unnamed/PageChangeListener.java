/*
 * ViewPager2 callback that calls the updater with false whenever a page is selected or the scroll
 * state changes. Scroll offsets are not handled.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final PagerController.Updater updater;

    public PageChangeListener(PagerController.Updater updater) {
        this.updater = updater;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.updater.update(false);
    }

    @Override
    public final void onPageSelected(int position) {
        this.updater.update(false);
    }
}
