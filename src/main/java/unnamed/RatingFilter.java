/*
 * Pairs a Mode with a list of ratings. RATING_CODES holds four codes in the order MA, T, PG, G.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RatingFilter {
    public static final List RATING_CODES = Arrays.asList("MA", "T", "PG", "G");
    public final Mode mode;
    public final List ratings;

    public enum Mode {
        DEFAULT(0),
        ENABLED(1),
        DISABLED(2);

        private final int value;

        Mode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * The caller's list is stored as it is, so later changes the caller makes to it show up in
     * ratings.
     */
    public RatingFilter(ArrayList ratingList, Mode mode) {
        this.ratings = ratingList;
        this.mode = mode;
    }
}
