package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;

/**
 * Binds one ArticleNewsItem (variable 4) to item_article_news: the article's image and title. Dirty bit 1 means
 * the item changed, bit 2 is the initial pass.
 */
public final class ArticleNewsBinding extends ItemArticleNewsBinding {
    public long dirtyFlags = -1L;

    public ArticleNewsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingMapper.mapBindings(view, 3, null));
    }

    private ArticleNewsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        articleImage.setTag(null);
        titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            this.item = (ArticleNewsItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ArticleNewsItem item = this.item;
        String imageUrl = null;
        String title = null;
        if ((dirty & 3L) != 0L && item != null) {
            ArticleModel article = item.article;
            ImageModel image = article != null ? article.getImage() : null;
            imageUrl = image != null ? ImageKt.getStandardImage(image) : null;
            title = article != null ? article.getTitle() : null;
        }
        if ((dirty & 3L) != 0L) {
            BindingUtils.loadImageOrHide(articleImage, imageUrl);
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
