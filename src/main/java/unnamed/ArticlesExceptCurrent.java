package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.profile.ArticleResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The article page's random and popular article loads: the articles of a list response, without
 * the article that is open (an empty list when the response has none).
 */
public final class ArticlesExceptCurrent implements Function1<ArticleResponse, List<ArticleModel>> {
    public final SidebarViewModel viewModel;

    public ArticlesExceptCurrent(SidebarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public List<ArticleModel> invoke(ArticleResponse response) {
        ArrayList<ArticleModel> articles = new ArrayList<>();
        List<ArticleModel> data = response.getData();
        if (data == null) {
            return articles;
        }
        ArticleModel current = viewModel.getCurrentArticle();
        for (ArticleModel article : data) {
            if (current == null || !article.getId().equals(current.getId())) {
                articles.add(article);
            }
        }
        return articles;
    }
}
