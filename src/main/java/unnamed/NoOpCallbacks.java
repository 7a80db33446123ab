/*
 * Provides a shared callback whose handle method discards every error passed to it.
 */
package unnamed;

public final class NoOpCallbacks {

  private static final class NoOpCallback implements Callback3 {
    @Override
    public final void handle(CallbackError error) {}
  }

  public static final NoOpCallback EMPTY = new NoOpCallback();
}
