package unnamed;

/**
 * Loading this class also initializes SharedConfigHolder. The local variable is not otherwise
 * used.
 */
public final class Defaults {
   public static final int ZERO;

   static {
      ZERO = 0;
      // Reading the holder forces its class to initialize.
      SharedConfig config = SharedConfigHolder.INSTANCE;
   }
}
