/*
 * Adapts a one-argument Kotlin function for astrology items. Invoking it sends the item's route to
 * the click listener on the given view holder. That listener is read from the holder on every
 * call, not when this object is built.
 */
package unnamed;

import com.evnetia.androidside.api.common.AstrologyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AstrologyItemClickListener extends Lambda<Unit> implements Function1<AstrologyItem, Unit> {

    final HomeWidgetAdapter.AstrologyViewHolder viewHolder;

    public AstrologyItemClickListener(HomeWidgetAdapter.AstrologyViewHolder astrologyViewHolder) {
        // Arity one, matching the single AstrologyItem parameter of Function1.
        super(1);
        this.viewHolder = astrologyViewHolder;
    }

    @Override
    public final Unit invoke(AstrologyItem it) {
        // Forwards the item's route with a null second argument. The result is always
        // Unit.INSTANCE.
        this.viewHolder.getAstrologyClickListener().invoke(it.getRoute(), null);
        return Unit.INSTANCE;
    }
}
