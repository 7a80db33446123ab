/*
 * Lists the Special tab's menu entries from the list given at construction. Each row is inflated
 * from item_special_menu and shows its entry's icon resource and text. A tap goes to a
 * TabClickListener built from this adapter and the row's position, and the listener can reach the
 * items and the fragment through the adapter's public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

import java.util.List;

/**
 * The Special tab's menu: one row per entry, its icon and text; a tap goes to TabClickListener.
 */
public final class SpecialItemAdapter extends RecyclerView.Adapter<SpecialItemAdapter.ItemViewHolder> {
    /**
     * Kept as given; getItemCount and binding read it directly on each call.
     */
    public final List<SpecialModel> items;
    public final SpecialFragment fragment;

    public SpecialItemAdapter(List<SpecialModel> items, SpecialFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SpecialModel model = items.get(position);
        holder.icon.setImageResource(model.icon);
        holder.text.setText(model.text);
        // The position is captured at bind time, so the listener keeps it until the row is bound
        // again.
        holder.itemView.setOnClickListener(new TabClickListener(this, position));
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView text;

        public ItemViewHolder(View view) {
            super(view);
            // Either view is null if the row layout lacks its id, and the first bind then fails on
            // it.
            icon = view.findViewById(R.id.ivIcon);
            text = view.findViewById(R.id.tvText);
        }
    }
}
