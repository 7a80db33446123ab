/*
 * Holds an owner and a growable list of parts, seeded with the string passed to the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder {
    public final ListOwner owner;
    
    public final ArrayList parts = new ArrayList();

    public StringListHolder(ListOwner listOwner, String str) {
        this.owner = listOwner;
        this.parts.add(str);
    }
}
