/*
 * Continuation object for a suspended withTimeoutOrNull call inside a pointer event handler
 * coroutine; the annotation records where that suspension point sits, for debugging. When resumed,
 * it stores the result, sets the sign bit of label, and calls withTimeoutOrNull again with itself
 * as the continuation. That way the call receives the saved label and result.
 */
package unnamed;

@CoroutineDebugInfo(
      className = "androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine",
      fileName = "SuspendingPointerInputFilter.kt",
      lineNumber = 753,
      methodName = "withTimeoutOrNull"
)
public final class WithTimeoutOrNullContinuation<T> extends ContinuationImpl {

   Object result;
   int label;
   final PointerInputNode.PointerEventHandlerCoroutine<Object> this$0;

   public WithTimeoutOrNullContinuation(PointerInputNode.PointerEventHandlerCoroutine<Object> outer, Continuation<? super WithTimeoutOrNullContinuation> completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.withTimeoutOrNull(0L, null, this);
   }
}
