/*
 * Final Set wrapper that passes its set to AbstractSetWrapper and adds nothing else.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper extends AbstractSetWrapper {
    public SetWrapper(Set set) {
        super(set);
    }
}
