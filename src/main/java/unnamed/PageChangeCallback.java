package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;

/**
 * Page changes of the article pager (ArticleActivity) and of the image pager
 * (ActivityArticleDetailImage): the screen takes the new index and updates its arrows.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;

    public PageChangeCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.target instanceof ArticleActivity) {
            ArticleActivity activity = (ArticleActivity) this.target;
            activity.setCurrentIndex(position);
            activity.updateArrowVisibility();
            // A page the pager kept has its article already: the menu's favourite and share
            // follow it (a new page sets it when its article arrives, none until then).
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            activity.setArticle(page instanceof ArticleFragment ? ((ArticleFragment) page).currentArticle() : null);
            activity.invalidateOptionsMenu();
        } else if (this.target instanceof ActivityArticleDetailImage) {
            ((ActivityArticleDetailImage) this.target).onPageSelected(position);
        }
    }
}
