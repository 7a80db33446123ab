/*
 * Holds a single image view and the ArticleImageItem it shows. The two static factories return the
 * concrete binding generated for item_article_detail_image: inflate builds a new view tree, and
 * bind wraps a root that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/** Binding of item_article_detail_image: one page of the image screen, its variable the page's item. */
public abstract class ItemArticleDetailImageBinding extends BindingMapper {
    public final AppCompatImageView imageView;
    /**
     * Protected, so only subclasses and classes in this package can read or replace the bound
     * item.
     */
    protected ArticleImageItem viewModel;

    protected ItemArticleDetailImageBinding(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }

    /**
     * The generic result is cast to this type here, so pairing this layout id with another binding
     * class fails with a ClassCastException.
     */
    public static ItemArticleDetailImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_article_detail_image, parent, attachToParent);
    }

    public static ItemArticleDetailImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
