/*
 * Deferred step of a near-miss hit test that walks modifier nodes one at a time. Each invocation
 * looks up the node that follows the current one for the hit-test source. If there is none, it
 * hands off to hitTestSubtree on the owner. Otherwise, it records a near hit on that node and
 * passes along a new action that starts from it, with all other arguments unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HitTestNearbyAction extends Lambda implements Function0 {
    final MediaSource this$0;
    final ModifierChain.ModifierNode $this_hitNear;
    final MediaSource.HitTestSource $hitTestSource;
    final long $pointerPosition;
    final HitTestRecorder $hitTestResult;
    final boolean $isTouchEvent;
    final boolean $isInLayer;
    final float $distanceFromEdge;

    public HitTestNearbyAction(MediaSource mediaSource, ModifierChain.ModifierNode node, MediaSource.HitTestSource hitTestSource, long pointerPosition, HitTestRecorder hitTestResult, boolean isTouchEvent, boolean isInLayer, float distanceFromEdge) {
        super(0);
        this.this$0 = mediaSource;
        this.$this_hitNear = node;
        this.$hitTestSource = hitTestSource;
        this.$pointerPosition = pointerPosition;
        this.$hitTestResult = hitTestResult;
        this.$isTouchEvent = isTouchEvent;
        this.$isInLayer = isInLayer;
        this.$distanceFromEdge = distanceFromEdge;
    }

    @Override
    public final Object invoke() {
        MediaSource mediaSource = this.this$0;
        // Finds the next node after the current one for this hit-test source; a null result ends
        // the chain.
        ModifierChain.ModifierNode child = NodeUtils.findNextNode(this.$this_hitNear, this.$hitTestSource.getSource());
        if (child == null) {
            mediaSource.hitTestSubtree(this.$hitTestSource, this.$pointerPosition, this.$hitTestResult, this.$isTouchEvent, this.$isInLayer);
        } else {
            // The new action starts from child, so a later invocation continues past it instead of
            // repeating it.
            this.$hitTestResult.addNearHit(child, this.$distanceFromEdge, this.$isInLayer, new HitTestNearbyAction(this.this$0, child, this.$hitTestSource, this.$pointerPosition, this.$hitTestResult, this.$isTouchEvent, this.$isInLayer, this.$distanceFromEdge));
        }
        return Unit.INSTANCE;
    }
}
