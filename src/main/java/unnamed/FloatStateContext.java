/*
 * A coroutine context element that holds a Compose snapshot float state starting at 1.0, which
 * getValue reads. getKey returns the same singleton key for every instance. get, plus, fold and
 * minusKey all delegate to the default element implementation.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public final class FloatStateContext implements CoroutineContextElement {
   /**
    * Being snapshot state, reads of it from composition or snapshot observers are recorded, so
    * writes to it notify those readers.
    */
   public final ParcelableSnapshotMutableFloatState value;

   @Override
   public final <E extends SessionScope.Element> E get(SessionScope.Key<E> key) {
      return SessionScope.Element.DefaultImpl.get(this, key);
   }

   public FloatStateContext() {
      super();
      int flags = ComposeFlags.DEFAULT_FLAGS;
      this.value = new ParcelableSnapshotMutableFloatState(1.0F);
   }

   @Override
   public final float getValue() {
      return this.value.getFloatValue();
   }

   @Override
   public final SessionScope.Key getKey() {
      return CoroutineContextElement.Key.INSTANCE;
   }

   @Override
   public final SessionScope plus(SessionScope context) {
      return SessionScope.Element.DefaultImpl.plus(this, context);
   }

   @Override
   public final <R> R fold(R initial, SuspendFunction2<? super R, ? super SessionScope.Element, ? extends R> operation) {
      return SessionScope.Element.DefaultImpl.fold(this, initial, operation);
   }

   @Override
   public final SessionScope minusKey(SessionScope.Key<?> key) {
      return SessionScope.Element.DefaultImpl.minusKey(this, key);
   }
}
