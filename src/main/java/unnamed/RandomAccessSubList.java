/*
 * Sublist variant that only adds the RandomAccess marker to BaseSubList and passes every
 * constructor argument straight through.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends BaseSubList implements RandomAccess {
    public RandomAccessSubList(ListRoot root, Object objgcParent, List gcParentAsGiven,
                               BaseSubList gcParentImplementation) {
        super(root, objgcParent, gcParentAsGiven, gcParentImplementation);
    }
}
