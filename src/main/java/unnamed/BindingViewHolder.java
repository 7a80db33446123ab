package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/** A row of a data-binding list (BindingListAdapter): the row's binding and the item it shows. */
public final class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    /**
     * Mutable and null at first, unlike data, which is fixed at construction.
     */
    public T item;
    /** The adapter's click callback, handed to the row's binding. */
    public final Object data;
    public final LifecycleOwner callback;

    public BindingViewHolder(ViewDataBinding binding, Object data, LifecycleOwner callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.data = data;
        this.callback = callback;
    }
}
