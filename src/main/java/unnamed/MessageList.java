/*
 * A list type that adds itemAt and two conversions, asMutable and toJavaList.
 */
package unnamed;

import java.util.List;

public interface MessageList extends List {
    Object itemAt(int i);

    MessageList asMutable();

    List toJavaList();
}
