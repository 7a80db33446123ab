/*
 * Tree node that holds named child nodes in a LinkedEntryMap; its equality and hash code depend
 * only on that map's contents.
 */
package unnamed;

public final class SerializableMap extends TreeNode {
    public final LinkedEntryMap entries = new LinkedEntryMap();

    final public TreeNode getChild(String child) {
        return (TreeNode) entries.get(child);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof SerializableMap && ((SerializableMap) obj).entries.equals(entries));

    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

}
