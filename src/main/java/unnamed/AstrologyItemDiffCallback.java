package unnamed;

import com.evnetia.androidside.api.common.AstrologyItem;

/**
 * a passes whole items to Intrinsics.a, while b passes only getName().
 */
public final class AstrologyItemDiffCallback extends androidx.recyclerview.widget.o.e {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.a((AstrologyItem) oldItem, (AstrologyItem) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        AstrologyItem oldItemConverted = (AstrologyItem) oldItem;
        AstrologyItem newItemConverted = (AstrologyItem) newItem;
        return Intrinsics.a(oldItemConverted.getName(), newItemConverted.getName());
    }
}
