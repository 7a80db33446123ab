/*
 * Wraps one child MediaSource so that periods can be created before the child has produced a
 * timeline. Until then it exposes a placeholder timeline with one window and one period and parks
 * the newest period in pendingPeriod. It also starts child preparation at most once per
 * preparation cycle. Once timelineSet is true, createPeriod builds the child period immediately,
 * translating the placeholder period uid to the real one. PlaceholderIdTimeline performs that
 * translation in both directions, and releaseSourceInternal resets the flags and child sources so
 * the source can be prepared again.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

import java.util.HashMap;

public final class MaskedMediaSource extends CompositeSource<Void> {
    public boolean hasTimeline;
    public final MediaSource mediaSource;
    public MaskingMediaPeriod pendingPeriod;
    public PlaceholderIdTimeline timeline;
    public boolean timelineSet;
    public final boolean useInitialTimeline;
    public final Timeline.Window window = new Timeline.Window();
    public final Timeline.Period periodBuffer = new Timeline.Period();
    /**
     * createPeriod checks this flag so the child is not prepared a second time after
     * prepareSourceInternal or an earlier createPeriod already did it.
     */
    public boolean sourcePrepared;

    public MaskedMediaSource(MediaSource mediaSource, boolean useInitialTimeline) {
        this.mediaSource = mediaSource;
        this.useInitialTimeline = useInitialTimeline;
        MediaItem mediaItem = mediaSource.getMediaItem();
        // The initial timeline is a SingleWindowTimeline built from the child's media item. It is
        // wrapped so that its window uid is SINGLE_WINDOW_UID and its period uid is
        // placeholderUid.
        this.timeline = new PlaceholderIdTimeline(new SingleWindowTimeline(mediaItem), Timeline.Window.SINGLE_WINDOW_UID, PlaceholderIdTimeline.placeholderUid);
    }

    @Override
    public final MaskingMediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        MaskingMediaPeriod maskingPeriod = new MaskingMediaPeriod(id, allocator, startPositionUs);
        // A fresh MaskingMediaPeriod must not already have a source; the check fails otherwise.
        Assertions.checkState(maskingPeriod.mediaSource == null);
        maskingPeriod.mediaSource = this.mediaSource;
        if (this.timelineSet) {
            Object periodUid = this.timeline.periodUid;
            // A period requested with the placeholder uid is redirected to the timeline's stored
            // period uid, so the child receives its own uid. Any other uid is passed through
            // unchanged.
            boolean usePlaceholder = periodUid != null && id.periodUid.equals(PlaceholderIdTimeline.placeholderUid);
            Object periodUid2 = id.periodUid;
            MediaSource.MediaPeriodId childId = id.copyWithPeriodUid(usePlaceholder ? this.timeline.periodUid : periodUid2);
            long preparePositionUs = maskingPeriod.preparePositionWithOverride(startPositionUs);
            MediaSource mediaSource = maskingPeriod.mediaSource;
            mediaSource.getClass();
            MediaPeriod childPeriod = mediaSource.createPeriod(childId, allocator, preparePositionUs);
            maskingPeriod.mediaPeriod = childPeriod;
            // If the period's callback is already set, the new child period is prepared right away
            // at the same position; otherwise it is not prepared here.
            if (maskingPeriod.callback != null) {
                childPeriod.prepare(maskingPeriod, preparePositionUs);
            }
        } else {
            // Without a timeline the child period cannot be built yet, so the masking period is
            // stored instead; only the latest one is kept.
            this.pendingPeriod = maskingPeriod;
            if (!this.sourcePrepared) {
                this.sourcePrepared = true;
                prepareChildSource(this.mediaSource);
            }
        }
        return maskingPeriod;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        MaskingMediaPeriod maskingPeriod = (MaskingMediaPeriod) mediaPeriod;
        MediaPeriod childPeriod = maskingPeriod.mediaPeriod;
        if (childPeriod != null) {
            MediaSource mediaSource = maskingPeriod.mediaSource;
            mediaSource.getClass();
            mediaSource.releasePeriod(childPeriod);
        }
        // A released period must not stay pending, so clampPendingPosition no longer acts on it.
        if (mediaPeriod == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    /**
     * Requires a non-null pendingPeriod. The position is stored as the period's preparation
     * override and pulled back inside the period when its duration is known. With a duration of
     * 10,000,000 us, a request of 12,000,000 becomes 9,999,999, and a zero duration gives 0. The
     * duration value -9223372036854775807, which the placeholder timeline reports, leaves the
     * position unchanged. A period uid missing from the timeline leaves the override unset.
     */
    public final void clampPendingPosition(long positionUs) {
        MaskingMediaPeriod maskingPeriod = this.pendingPeriod;
        int i = this.timeline.getIndexOfPeriod(maskingPeriod.id.periodUid);
        if (i == -1) {
            return;
        }
        long durationUs = this.timeline.getPeriod(i, this.periodBuffer, false).durationUs;
        if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
            positionUs = Math.max(0L, durationUs - 1);
        }
        maskingPeriod.preparePositionOverrideUs = positionUs;
    }

    @Override
    public final MediaItem getMediaItem() {
        return this.mediaSource.getMediaItem();
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.mediaTransferListener = transferListener;
        this.eventHandler = BuildInfo.createHandler(null);
        // With useInitialTimeline set, the child is not prepared here; the first createPeriod call
        // prepares it instead.
        if (this.useInitialTimeline) {
            return;
        }
        this.sourcePrepared = true;
        prepareChildSource(this.mediaSource);
    }

    @Override
    public final void releaseSourceInternal() {
        // Both flags go back to false so that the next preparation starts on the placeholder path
        // and prepares the child again.
        this.timelineSet = false;
        this.sourcePrepared = false;
        HashMap<Void, CompositeSource.ChildSource<Void>> childSources = this.childSources;
        // Each child is released, and its forwarding listener is removed for both media and DRM
        // events, before the map is cleared.
        for (CompositeSource.ChildSource<Void> child : childSources.values()) {
            child.mediaSource.releaseSource(child.caller);
            MediaSource childMediaSource = child.mediaSource;
            CompositeSource<Void>.ForwardingEventListener eventListener = child.eventListener;
            childMediaSource.removeEventListener(eventListener);
            childMediaSource.removeDrmEventListener(eventListener);
        }
        childSources.clear();
    }

    /**
     * Timeline wrapper that reports one real period uid as placeholderUid and one window uid as
     * SINGLE_WINDOW_UID. Callers holding placeholderUid therefore keep finding that period.
     */
    public static final class PlaceholderIdTimeline extends ForwardingTimeline {
        public static final Object placeholderUid = new Object();
        public final Object periodUid;
        public final Object windowUid;

        public PlaceholderIdTimeline(Timeline timeline, Object windowUid, Object periodUid) {
            super(timeline);
            this.windowUid = windowUid;
            this.periodUid = periodUid;
        }

        @Override
        public final int getIndexOfPeriod(Object uid) {
            Object localPeriodUid;
            // Lookups by placeholderUid are translated to the stored real uid when one is set;
            // other uids go to the wrapped timeline unchanged.
            if (placeholderUid.equals(uid) && (localPeriodUid = this.periodUid) != null) {
                uid = localPeriodUid;
            }
            return this.timeline.getIndexOfPeriod(uid);
        }

        @Override
        public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
            this.timeline.getPeriod(periodIndex, period, setIds);
            // The uid is swapped to placeholderUid only when setIds is true.
            if (BuildInfo.areEqual(period.uid, this.periodUid) && setIds) {
                period.uid = placeholderUid;
            }
            return period;
        }

        @Override
        public final Object getUidOfPeriod(int periodIndex) {
            Object uidOfPeriod = this.timeline.getUidOfPeriod(periodIndex);
            return BuildInfo.areEqual(uidOfPeriod, this.periodUid) ? placeholderUid : uidOfPeriod;
        }

        @Override
        public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionMs) {
            this.timeline.getWindow(windowIndex, window, defaultPositionMs);
            if (BuildInfo.areEqual(window.uid, this.windowUid)) {
                window.uid = Timeline.Window.SINGLE_WINDOW_UID;
            }
            return window;
        }
    }

    public static final class SingleWindowTimeline extends Timeline {
        public final MediaItem window;

        public SingleWindowTimeline(MediaItem mediaItem) {
            this.window = mediaItem;
        }

        @Override
        public final int getIndexOfPeriod(Object uid) {
            // Only the placeholderUid object itself maps to index 0; every other uid gives -1.
            return uid == PlaceholderIdTimeline.placeholderUid ? 0 : -1;
        }

        @Override
        public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
            Object uid;
            Integer numValueOf = null;
            // With setIds, the period reports id 0 and placeholderUid; without it, both are null.
            // The duration is the same unset value used in clampPendingPosition, and the period is
            // flagged as a placeholder.
            if (setIds) {
                numValueOf = 0;
                uid = PlaceholderIdTimeline.placeholderUid;
            } else {
                uid = null;
            }
            AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
            period.getClass();
            AdPlaybackState adPlaybackState2 = AdPlaybackState.NONE;
            period.id = numValueOf;
            period.uid = uid;
            period.windowIndex = 0;
            period.durationUs = -9223372036854775807L;
            period.positionInWindowUs = 0L;
            period.adPlaybackState = adPlaybackState2;
            period.isPlaceholder = true;
            return period;
        }

        @Override
        public final int getPeriodCount() {
            return 1;
        }

        @Override
        public final Object getUidOfPeriod(int periodIndex) {
            return PlaceholderIdTimeline.placeholderUid;
        }

        @Override
        public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionMs) {
            Object windowUid = Timeline.Window.SINGLE_WINDOW_UID;
            window.b(this.window, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0L);
            // The window is flagged as a placeholder after being filled from the media item.
            window.isPlaceholder = true;
            return window;
        }

        @Override
        public final int getWindowCount() {
            return 1;
        }
    }
}
