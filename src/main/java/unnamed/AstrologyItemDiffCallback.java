/*
 * DiffUtil callback for lists of AstrologyItem. Two entries count as the same item when their
 * names match, and their contents count as unchanged only when the items are equal as a whole.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import com.evnetia.androidside.api.common.AstrologyItem;

public final class AstrologyItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((AstrologyItem) oldItem, (AstrologyItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both items are cast without a type check, so any non-AstrologyItem element in the list
        // throws ClassCastException.
        AstrologyItem oldItemConverted = (AstrologyItem) oldItem;
        AstrologyItem newItemConverted = (AstrologyItem) newItem;
        return Intrinsics.areEqual(oldItemConverted.getName(), newItemConverted.getName());
    }
}
