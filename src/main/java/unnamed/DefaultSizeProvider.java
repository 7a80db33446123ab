/*
 * Holds a finished measurement: width, height and the size map that getAlignmentLines returns.
 * placeChildren passes a placement scope from the slot root's inner coordinator to the stored
 * onResult. When the slot config reports lookahead and a lookahead delegate exists, the delegate's
 * scope is used instead.
 */
package unnamed;

import java.util.Map;

public final class DefaultSizeProvider implements MeasureResult {

    public final int width;

    public final int height;

    public final Map<SizeKey, Integer> sizes;

    /**
     * Set to null in the constructor; getRulers returns it.
     */
    public final Function1<Object, Unit> callback;

    public final AdSlot.SlotConfig settings;

    public final AdSlot owner;

    public final Function1<Placeable.PlacementScope, Unit> onResult;

    public DefaultSizeProvider(int width, int height, Map sizes, AdSlot.SlotConfig config, AdSlot adSlot, Function1 onResult) {
        this.width = width;
        this.height = height;
        this.sizes = sizes;
        this.callback = null;
        this.settings = config;
        this.owner = adSlot;
        this.onResult = onResult;
    }

    @Override // unnamed.MeasureResult
    public final Function1<Object, Unit> getRulers() {
        return callback;
    }

    @Override // unnamed.MeasureResult
    public final int getHeight() {
        return height;
    }

    @Override // unnamed.MeasureResult
    public final Map<SizeKey, Integer> getAlignmentLines() {
        return sizes;
    }

    @Override // unnamed.MeasureResult
    public final int getWidth() {
        return width;
    }

    @Override // unnamed.MeasureResult
    public final void placeChildren() {
        AdSlot.SlotConfig config = this.settings;
        boolean lookingAhead = config.isLookingAhead();
        Function1<Placeable.PlacementScope, Unit> onResult = this.onResult;
        AdSlot adSlot = this.owner;
        // In a lookahead pass without a lookahead delegate, control falls through to the regular
        // placement scope.
        if (lookingAhead) {
            LookaheadDelegate delegate = adSlot.root.nodes.innerCoordinator.lookaheadDelegate;
            if (delegate != null) {
                onResult.invoke(delegate.placementScope);
                return;
            }
        }
        onResult.invoke(adSlot.root.nodes.innerCoordinator.placementScope);
    }
}
