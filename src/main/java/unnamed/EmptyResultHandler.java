/*
 * A stateless shared SetAdapter: setListener only clears the given target, and matches reports no
 * pair as matching.
 */
package unnamed;

public final class EmptyResultHandler implements SetAdapter {
    public static final EmptyResultHandler INSTANCE = new EmptyResultHandler();

    @Override
    public final void setListener(SetAdapter.Target target) {
        target.clear();
    }

    @Override
    public final boolean matches(Object first, Object second) {
        return false;
    }
}
