/*
 * Final subtype of TrackGroupSelection that only passes a Bundle2 and an int array to its
 * superclass.
 */
package unnamed;

public final class IndexedView extends TrackGroupSelection {

    public IndexedView(Bundle2 bundle2, int[] iArr) {
        super(bundle2, iArr);
    }
}
