/*
 * Two-argument function that re-renders a ComposableHost with its stored changed value; the
 * composer argument is passed on, and the second argument is unboxed but otherwise ignored.
 */
package unnamed;

public final class ChangedParamInvoker extends Lambda implements SuspendFunction2 {

   final ComposableHost receiver;

   final int changed;

   public ChangedParamInvoker(ComposableHost receiver, int changed) {
      super(2);
      this.receiver = receiver;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      ((Number)changedValue).intValue();
      int tempChanged = changed;
      int updatedFlags;
      // Bit 1 is forced on before updateChangedFlags, so a changed value of 6 becomes 7.
      updatedFlags = Logger3.updateChangedFlags(tempChanged | 1);
      receiver.render(updatedFlags, composer);
      return Unit.INSTANCE;
   }
}
