/*
 * Abstract base whose name collection is a fixed no-op that subclasses cannot override.
 */
package unnamed;

import java.util.HashSet;

public abstract class AbstractStringSetEntry extends ConstraintSetBase {
    public int sizeHint;

    public AbstractStringSetEntry() {
        super();
    }

    @Override
    public final void collectNames(HashSet<String> entries) {
    }
}
