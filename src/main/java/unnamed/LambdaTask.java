/*
 * One Function1 class backs six shared callbacks, chosen by mode. They check a node's merged
 * semantics for actions, draw content, return the default focus result, clear a dirty flag,
 * iterate a sequence and set a semantics flag to true. Each constant fixes its mode, and invoke
 * casts its argument to the type that mode expects.
 */
package unnamed;

public final class LambdaTask extends Lambda implements Function1 {
    public static final LambdaTask HAS_ACTIONS = new LambdaTask(1, 0);
    public static final LambdaTask DRAW_CONTENT = new LambdaTask(1, 1);
    public static final LambdaTask DEFAULT_FOCUS = new LambdaTask(1, 2);
    public static final LambdaTask CLEAR_DIRTY = new LambdaTask(1, 3);
    public static final LambdaTask ITERATOR = new LambdaTask(1, 4);
    public static final LambdaTask SET_FLAG = new LambdaTask(1, 5);
    public final int mode;

    /**
     * Every constant passes arity 1 to the base.
     */
    public LambdaTask(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) obj;
                SemanticsConfiguration config = layoutNode.getSemanticsConfiguration();
                boolean z = false;
                // Only a merging configuration can give true. A node with no configuration, or
                // with actions but no merging, yields false.
                if (config != null && config.isMergingSemantics) {
                    SemanticsKey<AccessibilityAction> key = SemanticsProperties.actionsKey;
                    if (config.properties.containsKey(key)) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                Unit unit = Unit.INSTANCE;
                ((DensityScope2) obj).drawContent();
                return unit;
            case 2:
                int value = ((FocusDirection) obj).value;
                // Every direction yields DEFAULT.
                return FocusResult.DEFAULT;
            case 3:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                // Only a dirty node is changed; a clean node is left as it is.
                if (layoutNode2.isDirty()) {
                    layoutNode2.setDirty(false);
                }
                return Unit.INSTANCE;
            case 4:
                ItemSequence sequence = (ItemSequence) obj;
                // A null sequence throws here, before iterating.
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            // Any mode outside 0–4, including 5, sets the flag.
            default:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                KProperty<Object>[] kPropertyArr = SemanticsDelegates.properties;
                SemanticsKey flagKey = SemanticsProperties.flagKey;
                KProperty<Object> kProperty = SemanticsDelegates.properties[5];
                Boolean bool = Boolean.TRUE;
                // getClass() throws if the key is null, before the receiver is written.
                flagKey.getClass();
                receiver.set(flagKey, bool);
                return Unit.INSTANCE;
        }
    }
}
