package unnamed;

import com.evnetia.androidside.api.common.AstrologyItem;

public final class AstrologyItemClickListener extends BaseLambda implements Callback1 {

    final HomeWidgetAdapter.AstrologyViewHolder viewHolder;

    public AstrologyItemClickListener(HomeWidgetAdapter.AstrologyViewHolder astrologyViewHolder) {
        super(1);
        this.viewHolder = astrologyViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        AstrologyItem it = (AstrologyItem) obj;
        // Forwards the item's route with a null second argument. The result is always
        // NoResult.INSTANCE.
        this.viewHolder.astrologyClickListener.invoke(it.getRoute(), null);
        return NoResult.INSTANCE;
    }
}
