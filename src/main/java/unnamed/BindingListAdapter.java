package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Base of the data-binding lists (EntryAdapter): each row is the data binding of
 * getLayoutRes(viewType); binding a row sets its item into the binding variable itemVariableId
 * and applies it at once.
 */
public abstract class BindingListAdapter<T> extends ListAdapter<T, BindingViewHolder<T>> {
    public final int itemVariableId;
    public LifecycleOwner lifecycleOwner;
    public Object clickCallback;

    public BindingListAdapter(DiffUtil.ItemCallback<T> diffCallback, int itemVariableId) {
        super(diffCallback);
        this.itemVariableId = itemVariableId;
    }

    public abstract int getLayoutRes(int viewType);

    @Override
    public BindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false);
        binding.setLifecycleOwner(lifecycleOwner);
        return new BindingViewHolder<>(binding, clickCallback, lifecycleOwner);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
        T item = getItem(position);
        holder.item = item;
        holder.binding.setVariable(itemVariableId, item);
        holder.binding.executePendingBindings();
    }
}
