package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.api.common.ArticleModel;

/** Binds one ArticleNewsItem (variable 4) to item_article_news: the article's image and title. */
public final class ArticleNewsBinding extends ItemArticleNewsBinding {
    public ArticleNewsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, BindingMapper.mapBindings(view, 3, null));
    }

    @Override
    protected final boolean setItem(Object item) {
        this.item = (ArticleNewsItem) item;
        return true;
    }

    @Override
    protected final ArticleModel article() {
        return item != null ? item.article : null;
    }
}
