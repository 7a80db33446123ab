/*
 * Reports a code as known exactly when the shared registry's lookup returns a non-null entry for
 * it.
 */
package unnamed;

public final class KnownCodeChecker implements CodeChecker {
    public static final KnownCodeChecker INSTANCE = new KnownCodeChecker();

    @Override
    public final boolean isKnownCode(int code) {
        return ServiceRegistry2.registry.lookup(code) != null;
    }
}
