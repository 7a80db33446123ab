/*
 * Exposes the emoji row's RecyclerView and the ArticleListItem bound to it as public fields. The
 * static inflate and bind factories hand back the binding generated for item_article_emoji.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * Data binding of item_article_emoji (ArticleEmojiBinding), the article's emoji row: the list of
 * emoji reactions; dataSource is the bound ArticleListItem.
 */
public abstract class ItemArticleEmojiBinding extends VariableBinding {
    /**
     * Final and set once in the constructor, so callers configure this list (adapter, layout
     * manager) but cannot swap it for another view.
     */
    public final RecyclerView recyclerView;
    public ArticleListItem dataSource;

    protected ItemArticleEmojiBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 1);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToParent true, the new root is added to parent; with false, parent only supplies
     * layout params and the caller, such as a RecyclerView adapter, attaches the view itself.
     */
    public static ItemArticleEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_article_emoji, parent, attachToParent);
    }

    public static ItemArticleEmojiBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
