package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The emoji popup's page transformer (its categories' pager): a page fades as it slides out. */
public final class EmojiPopupOption implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
