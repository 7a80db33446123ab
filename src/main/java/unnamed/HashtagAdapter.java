/*
 * A BindingListAdapter whose rows all use item_hashtags, with the constructor's list submitted at
 * once. Two rows count as the same only when they are the same object, and their contents never
 * count as changed. So a new list rebinds only rows whose objects are new.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.evnetia.androidside.R;

import java.util.List;

/** The hashtags under an article (item_article's hashtag list): one item_hashtags row per HashtagListItem. */
public final class HashtagAdapter extends BindingListAdapter<ListItem> {

    @SuppressWarnings("unchecked")
    public HashtagAdapter(List<?> items) {
        super(new DiffUtil.ItemCallback<ListItem>() {
            @Override
            public boolean areItemsTheSame(ListItem oldItem, ListItem newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
                return true;
            }
        }, 4);
        // The unchecked cast accepts a list of any element type. Elements are not checked here.
        submitList((List<ListItem>) items);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_hashtags;
    }
}
