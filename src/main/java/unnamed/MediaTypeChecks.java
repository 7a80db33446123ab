/*
 * Static check for whether a media description counts as video or audio, based on its numeric
 * type.
 */
package unnamed;

public final class MediaTypeChecks {
    public static final int $stable;

    static {
        $stable = 0;
        int flags = TimeFormat.flags;
    }

    /**
     * A TypedMediaInfo with type 5 or 3 returns true and any other type false; a null argument
     * returns true, and any other MediaInfo returns false.
     */
    public static final boolean isVideoOrAudio(MediaInfo media) {
        if (media instanceof TypedMediaInfo) {
            if (AppUtils.isEqualInt(((TypedMediaInfo) media).type, 5) || AppUtils.isEqualInt(((TypedMediaInfo) media).type, 3)) {
                return true;
            }
            return false;
        }

        if (media == null) {
            return true;
        }
        return false;
    }
}
