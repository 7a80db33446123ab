package unnamed;

import com.evnetia.androidside.api.misc.AdConfigTarget;

/**
 * An ad row among an article's entries: the slot kind (the article page adds 2 after the sixth
 * entry, 3 every six entries after, 4 and 9 at the end of the page), which the ad view reads as its
 * orientation, and the page's ad target.
 */
public final class AdConfigModel extends ListItem {
    public final int orientation;
    public final AdConfigTarget target;

    public AdConfigModel(int orientation, AdConfigTarget target) {
        this.orientation = orientation;
        this.target = target;
    }

    @Override
    public String itemId() {
        // Each ad row is its own item: two slots of the same kind are not merged by the differ.
        return "ad_" + orientation + "_" + System.identityHashCode(this);
    }
}
