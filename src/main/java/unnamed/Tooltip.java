package unnamed;

/**
 * The coach-marks' bubble placement: OnboardingState gives each case a Position, and
 * ShowcaseFragment hands it to BubbleDrawable, which points its arrow from that side of the
 * bubble toward the target.
 */
public final class Tooltip {

    private Tooltip() {
    }

    public enum Position {
        /** Bubble to the right of the target, arrow on its left edge near the top. */
        RIGHT_TOP,
        /** Bubble to the left of the target, arrow on its right edge near the top. */
        LEFT_TOP,
        /** Bubble below the target, arrow on its top edge in the middle. */
        BOTTOM_CENTER
    }
}
