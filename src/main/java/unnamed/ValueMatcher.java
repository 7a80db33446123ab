/*
 * Element that tests an arbitrary object for a match and exposes a key.
 */
package unnamed;

public interface ValueMatcher<T> extends ElementContainer, ClassifierElement {
  boolean matches(Object object);

  String getKey();
}
