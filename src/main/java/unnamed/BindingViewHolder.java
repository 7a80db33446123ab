package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder<T> extends RecyclerView.B {
    public final BindingMapper binding;
    /**
     * Mutable and null at first, unlike data, which is fixed at construction.
     */
    public T item;
    public final T data;
    public final HolderListener callback;

    public BindingViewHolder(BindingMapper binding, T data, HolderListener callback) {
        super(binding.root);
        this.binding = binding;
        this.data = data;
        this.callback = callback;
    }
}
