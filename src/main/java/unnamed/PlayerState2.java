/*
 * Read-only queries over a player's playback, buffering, volume and display state, extending
 * PlayerBase.
 */
package unnamed;

public interface PlayerState2 extends PlayerBase {
   boolean isReady();

   int getPositionMillis();

   int getBufferedPercent();

   int getVolumeLevel();

   MeasureOutcome getLastMeasure();

   int getRepeatCount();

   boolean isFullscreen();
}
