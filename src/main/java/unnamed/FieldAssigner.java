/*
 * Defers one assignment: running it writes the captured value into the target slot's value field,
 * whenever the runnable is executed.
 */
package unnamed;

public final class FieldAssigner implements Runnable {
    public final SlotContainer.Slot target;
    public final Object value;


    public FieldAssigner(SlotContainer.Slot target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        target.value = this.value;
    }
}
