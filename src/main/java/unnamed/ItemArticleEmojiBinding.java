package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/** The views of item_article_emoji: the article's emoji row: the list of emoji reactions. */
public final class ItemArticleEmojiBinding {
    public final View root;
    public final RecyclerView recyclerView;

    private ItemArticleEmojiBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ItemArticleEmojiBinding bind(View view) {
        return new ItemArticleEmojiBinding(view);
    }

    public static ItemArticleEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_article_emoji, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
