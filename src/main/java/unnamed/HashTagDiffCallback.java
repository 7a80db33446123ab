package unnamed;

import com.evnetia.androidside.api.common.HashTagItem;

public final class HashTagDiffCallback extends androidx.recyclerview.widget.o.e {
    @Override
    public final boolean a(Object oldObject, Object newObject) {
        HashTagItem oldItem = (HashTagItem) oldObject;
        HashTagItem newItem = (HashTagItem) newObject;
        return I90.a(oldItem.getName(), newItem.getName()) && I90.a(oldItem.getRoute(), newItem.getRoute());
    }

    /**
     * Same entry when the ids are equal, even if name or route changed.
     */
    @Override
    public final boolean b(Object oldObject, Object newObject) {
        HashTagItem oldItem = (HashTagItem) oldObject;
        HashTagItem newItem = (HashTagItem) newObject;
        return I90.a(oldItem.getId(), newItem.getId());
    }
}
