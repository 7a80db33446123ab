/*
 * Bridges the object predicate to matchChar; non-Character input throws ClassCastException, null
 * throws NullPointerException.
 */
package unnamed;

public abstract class CharMatcher implements CharPredicate {

    @Override
    @Deprecated
    public final boolean matches(Object obj) {
        return matchChar((Character) obj);
    }

    public abstract boolean matchChar(char c);
}
