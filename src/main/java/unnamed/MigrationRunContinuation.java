/*
 * Holds the suspended state of forEachConcurrently between suspension points: label records where
 * to resume and L$0 and L$1 keep locals alive. invokeSuspend stores the resumed value, sets
 * label's sign bit to mark a resumption, and re-enters forEachConcurrently with this continuation.
 */
package unnamed;

@CoroutineDebugMetadata(c = "androidx.datastore.core.DataMigrationInitializer$Companion", f = "DataMigrationInitializer.kt", l = {42, 57}, m = "runMigrations")
public final class MigrationRunContinuation<T> extends ContinuationImpl {
	public MigrationRunContinuation(CoroutineHelpers.ConcurrentForEach concurrentForEach,
					Continuation<? super MigrationRunContinuation> continuation) {
		super((Continuation) continuation);
		this.this$0 = concurrentForEach;
	}

	final CoroutineHelpers.ConcurrentForEach this$0;

	Object result;

	Object L$0;

	Object L$1;

	int label;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return CoroutineHelpers.ConcurrentForEach.forEachConcurrently(this.this$0, null, null, this);
	}
}
