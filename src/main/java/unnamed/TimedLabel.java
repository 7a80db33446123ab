/*
 * Immutable label with a start and end time; the constructor does not check their order.
 */
package unnamed;

public final class TimedLabel {
    public final long endTime;
    public final String label;
    public final long startTime;

    public TimedLabel(long startTime, long endTime, String label) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
