/*
 * Holds the suspended state of HoverTrackingNode.emitEnter. invokeSuspend stores the resumed value
 * and sets the sign bit of label, then calls emitEnter again with this object, which lets
 * emitEnter tell a resumption from a fresh call.
 */
package unnamed;

@DebugInfo(c = "androidx.compose.foundation.HoverableNode", f = "Hoverable.kt", l = 111, m = "emitEnter")
public final class HoverableEmitEnterContinuation extends SuspendContinuationBase {
  final HoverTrackingNode outer;
  int label;

  Object result;

  Object savedSecond;

  Object savedFirst;

  public HoverableEmitEnterContinuation(HoverTrackingNode hoverableNode, SuspendContinuation<? super HoverableEmitEnterContinuation> continuation) {
    super((SuspendContinuation) continuation);
    this.outer = hoverableNode;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return HoverTrackingNode.emitEnter(this.outer, this);
  }
}
