package unnamed;

/**
 * Traversal callback that records each visited node whose cursor is in bounds and skips the
 * subtree of nodes that override their descendants.
 */
public final class DescendantHitTestAction extends Lambda implements Function1 {

    final SerializableHolder<PointerIconNode> $descendantNodeWithCursorInBounds;

    public DescendantHitTestAction(SerializableHolder<PointerIconNode> descendantNodeWithCursorInBounds) {
        super(1);
        this.$descendantNodeWithCursorInBounds = descendantNodeWithCursorInBounds;
    }

    @Override
    public final Object invoke(Object obj) {
        PointerIconNode node = (PointerIconNode) obj;
        TraversalDecision result = TraversalDecision.ContinueTraversal;
        if (node.cursorInBounds) {
            // Each in-bounds node overwrites the holder, so after traversal it holds the last
            // matching node visited.
            $descendantNodeWithCursorInBounds.element = node;
            if (node.overridesDescendants) {
                // The nodes below an overriding node are not visited, so none of them can replace
                // it in the holder.
                result = TraversalDecision.SkipSubtreeAndContinueTraversal;
            }
        }
        return result;
    }
}
