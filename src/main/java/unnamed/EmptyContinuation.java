package unnamed;

/**
 * Continuation that ignores the result it is resumed with.
 */
public final class EmptyContinuation
    implements CoroutineContinuation<Object> {
  public static final EmptyContinuation INSTANCE = new EmptyContinuation();

  @Override
  public final SessionScope getContext() {
    return EmptyContext.INSTANCE;
  }

  /**
   * Both results and failures passed in are dropped and never rethrown.
   */
  @Override
  public final void resumeWith(Object obj) {
  }
}
