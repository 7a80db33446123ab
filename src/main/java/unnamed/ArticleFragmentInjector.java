package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;

/**
 * Injects ArticleFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the ArticleFragment's. FragmentInjectorImpl does the work.
 */
public interface ArticleFragmentInjector {
    void injectArticleFragment(ArticleFragment fragment);
}
