/*
 * Three float constants, 0, 1 and 6, assigned in a static initializer.
 */
package unnamed;

public final class DimenConstants {
  public static final float ZERO;
  public static final float ONE;
  public static final float SIX;

  static {
    ZERO = 0.0f;
    ONE = 1.0f;
    SIX = 6.0f;
  }
}
