/*
 * Mutable holder for a schedule's start and end points, completion flag, time value and count.
 */
package unnamed;

public final class ScheduleState {
    public TimePoint start;
    public TimePoint end;
    public boolean completed;
    public long time;
    public int count;
}
