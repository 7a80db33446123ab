package unnamed;

/**
 * Receives a single result object of any type through onResult.
 */
public interface ResultCallback6 {
  void onResult(Object obj);
}
