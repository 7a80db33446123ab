package unnamed;

public final class ListRemovalTask implements Uu0 {
    public final tY entry;

    public ListRemovalTask(tY entry) {
        this.entry = entry;
    }

    @Override
    public final void j() {
        tY entry = this.entry;
        // removes the entry from the shared list while holding its lock
        synchronized(pV0.c) {
            // pV0.h is replaced rather than edited in place, so every other write to it must also
            // hold pV0.c.
            pV0.h = cr.i0((Iterable)pV0.h, entry);
            Unit unit = Unit.INSTANCE;
        }
    }
}
