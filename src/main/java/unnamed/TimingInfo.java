/*
 * Read-only view of a timed span: start, end, duration, progress and speed.
 */
package unnamed;

public interface TimingInfo {
   long getStartTime();

   long getEndTime();

   long getDuration();

   float getProgress();

   float getSpeed();
}
