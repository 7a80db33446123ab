package unnamed;

/**
 * Injects ArticleListFragment's fields; BaseInjectFragment casts its fragment component to this when its variant
 * is the ArticleListFragment's. FragmentInjectorImpl does the work.
 */
public interface FragmentInjector2 {
    void injectArticleListFragment(ArticleListFragment fragment);
}
