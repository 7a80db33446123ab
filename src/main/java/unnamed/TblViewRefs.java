/*
 * Holds weak references to the views of one native item, so holding this object does not keep
 * those views alive. Each getter returns its view, or null when the reference was never set or has
 * been cleared.
 */
package unnamed;

import com.taboola.android.tblnative.TBLImageView;
import com.taboola.android.tblnative.TBLTextView;

import java.lang.ref.WeakReference;

public final class TblViewRefs {
    /**
     * Being transient, these fields are skipped by Java serialization; after deserialization they
     * are null, and the getters return null.
     */
    public transient WeakReference<TBLImageView> imageRef;
    public transient WeakReference<TBLTextView> titleRef;
    public transient WeakReference<TBLTextView> descriptionRef;
    public transient WeakReference<TBLTextView> extraTextRef;

    public final TBLImageView getImageView() {
        WeakReference<TBLImageView> weakReference = this.imageRef;
        // The referent is read twice, so a collection between the two reads can still make the
        // getter return null.
        if (weakReference != null && weakReference.get() != null) {
            return this.imageRef.get();
        }
        return null;
    }

    public final TBLTextView getTitleView() {
        WeakReference<TBLTextView> weakReference = this.titleRef;
        if (weakReference != null && weakReference.get() != null) {
            return this.titleRef.get();
        }
        return null;
    }

    public final TBLTextView getDescriptionView() {
        WeakReference<TBLTextView> weakReference = this.descriptionRef;
        if (weakReference != null && weakReference.get() != null) {
            return this.descriptionRef.get();
        }
        return null;
    }
}
