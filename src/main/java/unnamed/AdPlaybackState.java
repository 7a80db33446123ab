/*
 * Holds an array of ad groups, with a shared empty NONE instance and a placeholder group for
 * negative indices. Equality compares the group arrays element by element. hashCode adds a fixed
 * constant to the array hash, and toString prints fixed text without the groups.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdGroup placeholderGroup;
    public final AdGroup[] adGroups;
    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroup[0]);

    static {
        AdGroup adGroup = new AdGroup(-1, new int[0], new Uri[0], new long[0]);
        // The placeholder takes zero-length copies of a group built with -1, giving a group with 0
        // and no entries.
        placeholderGroup = new AdGroup(0, Arrays.copyOf(adGroup.states, 0), Arrays.copyOf(adGroup.uris, 0), Arrays.copyOf(adGroup.durationsUs, 0));
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroups = adGroups;
    }

    public final AdGroup getAdGroup(int i) {
        // A negative index returns placeholderGroup instead of throwing, but an index at or past
        // the array length still throws ArrayIndexOutOfBoundsException.
        return i < 0 ? placeholderGroup : this.adGroups[i];
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || AdPlaybackState.class != o.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) o;
        // Arrays.equals relies on AdGroup.equals for each pair of elements.
        return Util.areEqual(null, null) && Arrays.equals(this.adGroups, adPlaybackState.adGroups);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.adGroups) + (int) -9223372036854775807L * 961;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
    }
}
