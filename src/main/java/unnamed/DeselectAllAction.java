/*
 * A no-argument action that clears the selected flag on every category item and then reports "no
 * selection" to the callback. It returns Unit.INSTANCE as its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.evnetia.androidside.api.category.CategoriesItem;

import java.util.List;

public final class DeselectAllAction extends Lambda implements Function0 {
    final List<CategoriesItem> items;
    final SuspendFunction2<Integer, CategoriesItem, Unit> onItemSelected;

    public DeselectAllAction(List<CategoriesItem> items,SuspendFunction2<? super Integer, ? super CategoriesItem, Unit> onItemSelected) {
        super(0);
        this.items = items;
        this.onItemSelected = (SuspendFunction2<Integer, CategoriesItem, Unit>) onItemSelected;
    }

    @Override
    public final Object invoke() {
        for(CategoriesItem categoryItem : this.items) {
            categoryItem.setSelected(false);
        }
        // The callback runs after the loop, so it sees all items deselected; the pair -1 and null
        // stands for no selected item.
        this.onItemSelected.invoke(-1, null);
        return Unit.INSTANCE;
    }
}
