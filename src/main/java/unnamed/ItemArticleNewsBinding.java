package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/** Data binding of item_article_news (ArticleNewsBinding): an article page's news article card, image and title. */
public abstract class ItemArticleNewsBinding extends BindingMapper {
    public final AppCompatImageView articleImage;
    public final TextView titleText;
    public ArticleNewsItem item;

    protected ItemArticleNewsBinding(Object component, View root, AppCompatImageView articleImage, TextView titleText) {
        super(component, root, 0);
        this.articleImage = articleImage;
        this.titleText = titleText;
    }

    public static ItemArticleNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_article_news, parent, attachToParent);
    }

    public static ItemArticleNewsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
