/*
 * Selection of one or more tracks from a Bundle2 group. The constructor copies the chosen formats
 * and sorts them with FormatComparator. It then records in indexMap each sorted format's position
 * in the group, so getFormat and indexMap share the sorted order.
 */
package unnamed;

import java.util.Arrays;

public class TrackGroupSelection implements TrackSelectionInterface {
    public final Bundle2 trackGroup;
    public final int length;
    public final int[] indexMap;
    public final Format2[] tracks;
    public int hashCache;

    public TrackGroupSelection(Bundle2 trackGroup, int[] tracks) {
        int length = tracks.length;
        // An empty index array fails here, and each index must lie within the group's formats.
        Checks.require(length > 0);

        this.trackGroup = trackGroup;
        this.length = length;

        this.tracks = new Format2[this.length];
        Format2[] formats = trackGroup.formats;
        for (int i = 0; i < tracks.length; i++)
            this.tracks[i] = formats[tracks[i]];

        Arrays.sort(this.tracks, FormatComparator.INSTANCE);
        indexMap = new int[this.length];
        for (int i = 0; i < this.length; i++) {
            Format2 format = this.tracks[i];

            // Every format of the group is looked at; no match gives -1.
            int index;
            // Matching is by reference, so a Format2 that appears twice in the group maps to its
            // first position. Example: for group [A, B, C] and tracks {2, 0}, if sorting puts A
            // first, indexMap is {0, 2}.
            for (index = 0; index < formats.length; ++index)
                if (format == formats[index])
                    break;
            if (index >= formats.length)
                index = -1;

            indexMap[i] = index;
        }
    }


    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj)
            if (obj != null && getClass() == obj.getClass()) {
                TrackGroupSelection other = (TrackGroupSelection) obj;
                z = trackGroup.equals(other.trackGroup)
                        && Arrays.equals(indexMap, other.indexMap);
            } else
                z = false;

        return z;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed; a computed hash of 0 is simply recomputed on each call.
        if (hashCache == 0) {
            int base = System.identityHashCode(trackGroup) * 31;
            hashCache = base + Arrays.hashCode(indexMap);
        }

        return hashCache;
    }

    @Override
    public final int getFirstTrackIndex() {
        return indexMap[0];
    }

    @Override
    public final int indexOfTrack(int track) {
        // Returns the position within the sorted selection of a group index, or -1 when that index
        // was not selected.
        for (int i = 0; i < length; ++i) {
            if (indexMap[i] == track)
                return i;
        }

        return -1;
    }

    @Override
    public final int getTrackCount() {
        return indexMap.length;
    }

    @Override
    public final Format2 getFormat(int index) {
        return tracks[index];
    }

    @Override
    public final Bundle2 getTrackGroup() {
        return trackGroup;
    }
}
