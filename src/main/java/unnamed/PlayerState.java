/*
 * Holds one snapshot of player state, built by passing every field to the nineteen-argument
 * constructor. Each copy method reads the current fields and passes them to that constructor, with
 * its own arguments swapped in. Only the three buffered and content position fields are non-final,
 * so they can change on an instance in place. A copy takes whatever values they hold at the moment
 * of copying. createInitial builds the starting snapshot from shared empty constants.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

/**
 * Snapshot of the playback state. Each copy method returns a new instance with one part replaced.
 */
public final class PlayerState {

    /**
     * Wraps a fresh Object and is used by createInitial as both the playing and the loading period
     * id.
     */
    public static final MediaSourceBase.PeriodId EMPTY_PERIOD_ID = new MediaSourceBase.PeriodId(new Object());

    /**
     * Set from the constructor's timeline argument; copyWithTimeline is the only copy that
     * replaces it.
     */
    public final com.google.android.exoplayer2.w player;

    public final MediaSourceBase.PeriodId periodId;
    public final long positionUs;
    public final long durationUs;
    public final int playbackState;
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectionOutcome trackSelectorResult;
    public final List<Metadata> staticMetadata;
    public final MediaSourceBase.PeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int repeatMode;
    public final PlaybackSettings playbackParameters;

    /**
     * Volatile so a write from one thread is seen by readers on another without locking.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long contentPositionUs;

    public final boolean offloadSchedulingEnabled;
    public final boolean sleepingForOffload;

    /**
     * Stores each argument as given, with no checks, so nulls are accepted.
     */
    public PlayerState(
            com.google.android.exoplayer2.w timeline,
            MediaSourceBase.PeriodId periodId,
            long positionUs,
            long durationUs,
            int playbackState,
            ExoPlaybackException playbackError,
            boolean isLoading,
            TrackGroupArray trackGroups,
            TrackSelectionOutcome trackSelectorResult,
            List<Metadata> staticMetadata,
            MediaSourceBase.PeriodId loadingPeriodId,
            boolean playWhenReady,
            int repeatMode,
            PlaybackSettings playbackParameters,
            long bufferedPositionUs,
            long totalBufferedDurationUs,
            long contentPositionUs,
            boolean offloadSchedulingEnabled,
            boolean sleepingForOffload) {
        this.player = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.repeatMode = repeatMode;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.contentPositionUs = contentPositionUs;
        this.offloadSchedulingEnabled = offloadSchedulingEnabled;
        this.sleepingForOffload = sleepingForOffload;
    }

    /**
     * Returns the initial, empty state.
     *
     * @param emptyTrackSelectorResult An empty {@link TrackSelectionOutcome}.
     */
    public static PlayerState createInitial(TrackSelectionOutcome emptyTrackSelectorResult) {
        com.google.common.collect.f.b collectionsInit = com.google.common.collect.f.b;
        // Both ids are EMPTY_PERIOD_ID and positionUs is Long.MIN_VALUE + 1. Every duration,
        // buffered and content value starts at 0, and only the track selector result comes from
        // the caller.
        return new PlayerState(
                com.google.android.exoplayer2.w.a_4,
                EMPTY_PERIOD_ID,
                /* positionUs= */ -9223372036854775807L,
                /* durationUs= */ 0L,
                /* playbackState= */ 1,
                /* playbackError= */ null,
                /* isLoading= */ false,
                TrackGroupArray.d,
                emptyTrackSelectorResult,
                com.google.common.collect.l.e,
                EMPTY_PERIOD_ID,
                /* playWhenReady= */ false,
                /* repeatMode= */ 0,
                PlaybackSettings.DEFAULT,
                /* bufferedPositionUs= */ 0L,
                /* totalBufferedDurationUs= */ 0L,
                /* contentPositionUs= */ 0L,
                /* offloadSchedulingEnabled= */ false,
                /* sleepingForOffload= */ false);
    }

    /**
     * Keeps the current periodId and stores the argument as loadingPeriodId; all other fields are
     * carried over.
     */
    public PlayerState copyWithPeriodId(MediaSourceBase.PeriodId periodId) {
        return new PlayerState(
                player,
                this.periodId,
                positionUs,
                durationUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                periodId,
                playWhenReady,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                contentPositionUs,
                offloadSchedulingEnabled,
                sleepingForOffload);
    }

    /**
     * Replaces the period id, track groups, track selector result, static metadata and total
     * buffered duration. It keeps loadingPeriodId and bufferedPositionUs. The positions move
     * between slots: for example, positionUs 5000, discontinuityStartPositionUs 2000 and
     * contentPositionUs 4000 give a state with positionUs 2000, durationUs 4000 and
     * contentPositionUs 5000.
     */
    public PlayerState copyWithLoadingInfo(
            MediaSourceBase.PeriodId periodId,
            long positionUs,
            long discontinuityStartPositionUs,
            long contentPositionUs,
            long totalBufferedDurationUs,
            TrackGroupArray trackGroups,
            TrackSelectionOutcome trackSelectorResult,
            List<Metadata> staticMetadata
    ) {
        return new PlayerState(
                player,
                periodId,
                discontinuityStartPositionUs,
                contentPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                offloadSchedulingEnabled,
                sleepingForOffload);
    }

    /**
     * Only offloadSchedulingEnabled changes; sleepingForOffload is kept as it is.
     */
    public PlayerState copyWithOffloadSchedulingEnabled(boolean offloadSchedulingEnabled) {
        return new PlayerState(
                player,
                periodId,
                positionUs,
                durationUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                contentPositionUs,
                offloadSchedulingEnabled,
                sleepingForOffload);
    }

    /**
     * Replaces both repeatMode and playWhenReady; the repeat mode comes first in the parameter
     * list.
     */
    public PlayerState copyWithPlayWhenReady(
            int repeatMode, boolean playWhenReady) {
        return new PlayerState(
                player,
                periodId,
                positionUs,
                durationUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                contentPositionUs,
                offloadSchedulingEnabled,
                sleepingForOffload);
    }

    /**
     * Only playbackState changes; playbackError and isLoading are kept as they are.
     */
    public PlayerState copyWithPlaybackState(int playbackState) {
        return new PlayerState(
                player,
                periodId,
                positionUs,
                durationUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                contentPositionUs,
                offloadSchedulingEnabled,
                sleepingForOffload);
    }

    /**
     * Only playbackError changes, so passing null clears it while playbackState stays the same.
     */
    public PlayerState copyWithPlaybackError(
            ExoPlaybackException playbackError) {
        return new PlayerState(
                player,
                periodId,
                positionUs,
                durationUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                contentPositionUs,
                offloadSchedulingEnabled,
                sleepingForOffload);
    }

    /**
     * Replaces the object in the player field; period ids and positions are kept.
     */
    public PlayerState copyWithTimeline(com.google.android.exoplayer2.w timeline) {
        return new PlayerState(
                timeline,
                periodId,
                positionUs,
                durationUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                contentPositionUs,
                offloadSchedulingEnabled,
                sleepingForOffload);
    }

    /**
     * Only playbackParameters changes; every other field is carried over.
     */
    public PlayerState copyWithPlaybackParameters(
            PlaybackSettings playbackParameters) {
        return new PlayerState(
                player,
                periodId,
                positionUs,
                durationUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                contentPositionUs,
                offloadSchedulingEnabled,
                sleepingForOffload);
    }
}
