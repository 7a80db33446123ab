/*
 * Invoked with an Offset, it calls the owning driver's onTick only while that driver's running
 * flag is true.
 */
package unnamed;

public final class ClockTickHandler extends Lambda implements Function1 {
   final ClockDriver outer;

   public ClockTickHandler(ClockDriver driver) {
      super(1);
      this.outer = driver;
   }

   @Override
   public final Object invoke(Object o) {
      long position = ((Offset) o).packedValue;
      ClockDriverBase driver = this.outer;
      if (driver.running) {
         driver.onTick.invoke();
      }

      return Unit.INSTANCE;
   }
}
