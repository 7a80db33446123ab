package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;

/**
 * What item_article_news and item_article_special bind alike: an article card's image and title,
 * from the article of the item (variable 4).
 */
public abstract class ArticleImageTitleBinding extends VariableBinding {
    public final AppCompatImageView articleImage;
    public final TextView titleText;

    /** bindings: the card's views, root first, then the image and the title. */
    protected ArticleImageTitleBinding(Object component, View root, Object[] bindings) {
        super(component, root, 0);
        this.articleImage = (AppCompatImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        articleImage.setTag(null);
        titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The item's article, or null without an item. */
    protected abstract ArticleModel article();

    @Override
    protected final void applyBindings() {
        ArticleModel article = article();
        ImageModel image = article != null ? article.getImage() : null;
        String imageUrl = image != null ? ImageKt.getStandardImage(image) : null;
        String title = article != null ? article.getTitle() : null;
        BindingUtils.loadImageOrHide(articleImage, imageUrl);
        TextViewBindingAdapter.setText(titleText, title);
    }
}
