package unnamed;

/**
 * One coach-mark of OnboardingState: the target's place on screen (pixels) and the bubble's
 * title, message and arrow side. It counts as seen once "pref_" + key is in the preferences.
 */
public final class OnboardingCase {
    public final String key;
    public final String title;
    public final String message;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float offsetY;
    public final Tooltip.Position direction;

    public OnboardingCase(String key, String title, String message, float x, float y, float width,
                          float height, float offsetY, Tooltip.Position direction) {
        this.key = key;
        this.title = title;
        this.message = message;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.offsetY = offsetY;
        this.direction = direction;
    }

    /** The cut-out's left edge is the target's own x. */
    public final float getOffsetX() {
        return x;
    }
}
