package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.api.common.ArticleModel;

/** Binds one ArticleSpecialItem (variable 4) to item_article_special: the article's image and title. */
public final class ArticleSpecialBinding extends ItemArticleSpecialBinding {
    public ArticleSpecialBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, BindingMapper.mapBindings(view, 3, null));
    }

    @Override
    protected final boolean setItem(Object item) {
        this.item = (ArticleSpecialItem) item;
        return true;
    }

    @Override
    protected final ArticleModel article() {
        return item != null ? item.article : null;
    }
}
