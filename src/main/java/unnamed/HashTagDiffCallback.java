/*
 * Tells DiffUtil how to compare HashTagItem entries: two items are the same when their ids match,
 * and their content is unchanged when both name and route are equal. Null values compare equal to
 * each other.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import com.evnetia.androidside.api.common.HashTagItem;

public final class HashTagDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        // Both arguments are cast to HashTagItem, so any other element type throws
        // ClassCastException.
        HashTagItem oldItem = (HashTagItem) oldObject;
        HashTagItem newItem = (HashTagItem) newObject;
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getRoute(), newItem.getRoute());
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        HashTagItem oldItem = (HashTagItem) oldObject;
        HashTagItem newItem = (HashTagItem) newObject;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
