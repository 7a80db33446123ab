package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;

/**
 * Posted on the article page once its content is set: case 0 after the web view is shown, case 1
 * after the entry list; either way the page opens at its top (a page the pager keeps may have
 * been scrolled before).
 */
public final class ArticleDeferredTask implements Runnable {
    public final ArticleFragment fragment;
    public final int caseIndex;

    public ArticleDeferredTask(ArticleFragment fragment, int caseIndex) {
        this.fragment = fragment;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        FragmentArticleBinding binding = fragment.getBinding();
        // The view may be gone by the time the task runs.
        if (binding == null) {
            return;
        }
        if (caseIndex == 0) {
            binding.webView.scrollTo(0, 0);
        } else {
            binding.recyclerView.scrollToPosition(0);
        }
    }
}
