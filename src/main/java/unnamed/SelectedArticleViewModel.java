package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnetia.androidside.api.common.ArticleModel;

/**
 * The article a feed's emoji sheet acts on, shared between the feed and the sheet; a reaction
 * replaces it, and the feed sees the replacement in articleUpdates.
 */
public final class SelectedArticleViewModel extends ViewModel {
    public ArticleModel selectedArticle;
    public final MutableLiveData<ArticleModel> articleUpdates = new MutableLiveData<>();

    public final void replaceArticle(ArticleModel article) {
        this.selectedArticle = article;
        this.articleUpdates.setValue(article);
    }
}
