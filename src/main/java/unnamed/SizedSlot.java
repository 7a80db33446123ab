/*
 * Adds width and height accessors to an AnimationState that is typed by a ViewBase subtype.
 */
package unnamed;

public interface SizedSlot <V extends ViewBase> extends AnimationState {
    int getHeight();

    int getWidth();
}
