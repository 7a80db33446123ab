/*
 * Holds one value fixed at construction and passes it to the inherited emit on each call to
 * deliver.
 */
package unnamed;

public final class PendingValueEmitter extends ValueEmitter {
    public final Object value;

    public PendingValueEmitter(Object value) {
        this.value = value;
    }

    public final void deliver() {
        emit(this.value);
    }
}
