/*
 * Wraps a list of MediaChunk2 items, with a shared EMPTY instance built once in the static block.
 */
package unnamed;

import java.util.List;

public final class Playlist {

    /** An empty instance. */
    public static final Playlist EMPTY;

    /** The playlist items. */
    public final com.google.common.collect.f<MediaChunk2> items;

    static {
        com.google.common.collect.f.b listType = com.google.common.collect.f.b;
        EMPTY = new Playlist(com.google.common.collect.l.e);
        // The keyFor results are discarded, and the calls run once when the class loads.
        TrackSelectionIds.keyFor(0);
        TrackSelectionIds.keyFor(1);
    }

    public Playlist(List list) {
        this.items = com.google.common.collect.f.H(list);
    }
}
