/*
 * The abstract data binding base of the article header row. The constructor stores the twelve
 * views it is handed and passes 0 as the base's local field count. inflate and bind go through
 * DataBindingUtil, which builds the binding class for item_article, so that layout must be a data
 * binding layout. content holds the ArticleContent the header shows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * Data binding of item_article, the article page's header (ExpertContentBinding): image, title,
 * category icon, content type, the two authors, date and the hashtag list, bound to content.
 */
public abstract class ItemArticleBinding extends BindingMapper {
    public final AppCompatImageView articleImage;
    public final TextView firstAuthorTitle;
    public final TextView secondAuthorTitle;
    public final TextView firstAuthorName;
    public final TextView secondAuthorName;
    public final AppCompatImageView categoryIcon;
    public final LinearLayoutCompat contentTypeContainer;
    public final AppCompatImageView firstAuthorAvatar;
    public final AppCompatImageView secondAuthorAvatar;
    public final RecyclerView contentList;
    public final AppCompatTextView dateText;
    public final AppCompatTextView titleText;
    /**
     * A plain mutable field with no setter in this class. It is left null until something assigns
     * it.
     */
    public ArticleContent content;

    /**
     * Several parameters share a type, such as the four author TextViews and the image views.
     * Passing them out of order compiles but binds each field to the wrong view.
     */
    protected ItemArticleBinding(Object component, View root, AppCompatImageView articleImage, TextView firstAuthorTitle,
            TextView secondAuthorTitle, TextView firstAuthorName, TextView secondAuthorName, AppCompatImageView categoryIcon,
            LinearLayoutCompat contentTypeContainer, AppCompatImageView firstAuthorAvatar, AppCompatImageView secondAuthorAvatar,
            RecyclerView contentList, AppCompatTextView dateText, AppCompatTextView titleText) {
        super(component, root, 0);
        this.articleImage = articleImage;
        this.firstAuthorTitle = firstAuthorTitle;
        this.secondAuthorTitle = secondAuthorTitle;
        this.firstAuthorName = firstAuthorName;
        this.secondAuthorName = secondAuthorName;
        this.categoryIcon = categoryIcon;
        this.contentTypeContainer = contentTypeContainer;
        this.firstAuthorAvatar = firstAuthorAvatar;
        this.secondAuthorAvatar = secondAuthorAvatar;
        this.contentList = contentList;
        this.dateText = dateText;
        this.titleText = titleText;
    }

    /**
     * With attachToParent true the root joins parent at once. False uses parent only for layout
     * params, which a RecyclerView row needs because the list adds the row itself.
     */
    public static ItemArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_article, parent, attachToParent);
    }

    public static ItemArticleBinding bind(View view) {
        // If the view already has a binding, DataBindingUtil.bind returns that one instead of
        // making a second.
        return DataBindingUtil.bind(view);
    }
}
