/*
 * Value object pairing two packed color longs, with equals, hashCode and toString over both.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.selectionHandleColor = handleColor;
        this.selectionBackgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Colors are compared through TimeFormat.equal, handle first, stopping at the first
        // difference.
        areEqual = TimeFormat.equal(this.selectionHandleColor, selectionColors.selectionHandleColor);
        if (!areEqual) {
            return false;
        }
        areEqual = TimeFormat.equal(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
        return areEqual;
    }

    @Override
    public final int hashCode() {
        int base = TimeFormat.hashBase;
        // The hash is hash(handle) * 31 + hash(background), so swapping the two colors generally
        // changes it.
        int handleHash = LongHashing.hash(this.selectionHandleColor) * 31;
        return LongHashing.hash(this.selectionBackgroundColor) + handleHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // appendTimeAndMessage receives the handle color and the next label; the background color
        // is then formatted through TimeFormat and closed with a parenthesis.
        ActionHub.appendTimeAndMessage(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        return sb.append((Object) TimeFormat.format(this.selectionBackgroundColor)).append(')').toString();
    }
}
