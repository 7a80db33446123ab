/*
 * Two-argument lambda that renders one lazy list item by passing its captured index and key to
 * ItemProvider.content with the given Composer.
 */
package unnamed;

public final class LazyItemContentLambda extends Lambda implements SuspendFunction2 {
    final ItemProvider $itemProvider;
    final int $index;
    final Object $key;

    public LazyItemContentLambda(ItemProvider itemProvider, int i, Object obj) {
        super(2);
        this.$itemProvider = itemProvider;
        this.$index = i;
        this.$key = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and the composer reports skipping,
        // the item's group is skipped instead of rendered.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.$itemProvider.content(this.$index, this.$key, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
