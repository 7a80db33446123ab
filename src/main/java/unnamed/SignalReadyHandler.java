/*
 * On a signal, marks the owner as not ready and calls scheduleRefresh with 0. Both steps happen
 * under the owner's monitor, so other code that synchronizes on the owner sees them together.
 */
package unnamed;

public final class SignalReadyHandler implements SignalListener {

   public final SignalOwner owner;

   public SignalReadyHandler(SignalOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onSignal() {
      SignalOwner owner = this.owner;
      synchronized (owner) {
         owner.ready = false;
         owner.scheduleRefresh(0L);
      }
   }
}
