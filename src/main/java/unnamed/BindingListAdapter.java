package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Base of the data-binding lists (EntryAdapter): each row is the data binding of
 * getLayoutRes(viewType); binding a row sets its item into the rows' item variable (4, the id
 * every row binding takes its item under) and applies it at once.
 */
public abstract class BindingListAdapter<T> extends ListAdapter<T, BindingViewHolder<T>> {
    public static final int ITEM_VARIABLE_ID = 4;
    public LifecycleOwner lifecycleOwner;
    public Object clickCallback;

    /** defaults: what the subclasses pass second (EntryAdapter: 3, Kotlin's default-argument mask); not used. */
    public BindingListAdapter(DiffUtil.ItemCallback<T> diffCallback, int defaults) {
        super(diffCallback);
    }

    public abstract int getLayoutRes(int viewType);

    @Override
    public BindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false);
        return new BindingViewHolder<>(binding, clickCallback, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
        T item = getItem(position);
        holder.item = item;
        holder.binding.setVariable(ITEM_VARIABLE_ID, item);
        holder.binding.executePendingBindings();
        // Without an owner of its own, a row follows the screen that holds the list, so that its
        // binding observes the item's LiveData; set once the row has its item, as a started owner
        // applies the binding at once.
        holder.binding.setLifecycleOwner(lifecycleOwner != null ? lifecycleOwner : ViewTreeLifecycleOwner.get(holder.itemView));
    }
}
