package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's list adapters: each row is inflated from getLayoutId(viewType), filled by
 * bind, and a tap on it goes to onItemClick with the row's item.
 */
public abstract class BaseListAdapter<T> extends ListAdapter<T, BaseListAdapter.ViewHolder> {
    public Function1<? super T, Unit> onItemClick;

    /** Without a diff callback, items are the same when equal. defaults is not used. */
    public BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback, int defaults) {
        super(diffCallback != null ? diffCallback : new EqualsDiffCallback<>());
    }

    public abstract int getLayoutId(int viewType);

    /** Fills the row's views from the item; rows whose layout needs no filling keep this. */
    public void bind(View view, T item, int position) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = getItem(position);
        bind(holder.itemView, item, position);
        holder.itemView.setOnClickListener(view -> {
            Function1<? super T, Unit> listener = onItemClick;
            if (listener != null) {
                listener.invoke(item);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    static final class EqualsDiffCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return oldItem.equals(newItem);
        }
    }
}
