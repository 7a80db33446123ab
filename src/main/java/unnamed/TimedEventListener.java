/*
 * Player contract that also takes track sources and position updates.
 */
package unnamed;

public interface TimedEventListener extends PlayerBase {

    void onTrack(TrackSource source);

    void setPosition(long position);

}
