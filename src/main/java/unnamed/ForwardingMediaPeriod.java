/*
 * Stands in for a MediaPeriod that a factory creates later, forwarding player calls to it and
 * reporting itself, not the inner period, to the callback. preparePeriod builds the inner period
 * and prepare stores the callback. Whichever of the two runs second starts the inner prepare, so
 * either order works. The sentinel -9223372036854775807 means no pending seek. A pending seek
 * overrides startPositionUs until selectTracks consumes it. Most forwarding methods dereference
 * activePeriod directly and so need preparePeriod first. continueLoading, isLoading and
 * maybeThrowPrepareError also cope with it being absent.
 */
package unnamed;

import java.util.Objects;

public final class ForwardingMediaPeriod implements MediaPeriod, PeriodCallback {
    /**
     * Null until preparePeriod runs.
     */
    public MediaPeriod activePeriod;
    public PeriodCallback callback;
    public final MediaSourceLoader loader;
    public final Allocator allocator;
    /**
     * Must be assigned before preparePeriod, which rejects null with requireNonNull.
     */
    public MediaPeriodFactory wrappedPeriodFactory;
    public final long startPositionUs;
    /**
     * When set, it replaces startPositionUs as the position used to create and prepare the inner
     * period.
     */
    public long pendingSeekUs;

    public ForwardingMediaPeriod(MediaSourceLoader mediaSourceLoader, Allocator allocator, long j) {
        this.loader = mediaSourceLoader;
        this.allocator = allocator;
        this.startPositionUs = j;
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void discardBuffer(long j) {
        MediaPeriod mediaPeriod = this.activePeriod;
        int i = Util.sdkInt;
        mediaPeriod.discardBuffer(j);
    }

    @Override
    public final void onContinueLoadingRequested(MediaPeriod mediaPeriod) {
        PeriodCallback periodCallback = this.callback;
        int i = Util.sdkInt;
        // Passes this wrapper rather than the inner period, so the callback only ever sees the
        // forwarding object.
        periodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(SequenceableLoader sequenceableLoader) {
        PeriodCallback periodCallback = this.callback;
        int i = Util.sdkInt;
        periodCallback.onPrepared(this);
    }

    public final void preparePeriod(MediaSourceLoader mediaSourceLoader) {
        long j = this.startPositionUs;
        long j2 = this.pendingSeekUs;
        // For example, start 0 and pending 5000000 create the inner period at 5000000; with no
        // pending seek it is created at 0.
        if (j2 != -9223372036854775807L) {
            j = j2;
        }
        MediaPeriodFactory mediaPeriodFactory = this.wrappedPeriodFactory;
        Objects.requireNonNull(mediaPeriodFactory);
        MediaPeriod mediaPeriod = mediaPeriodFactory.createPeriod(mediaSourceLoader, this.allocator, j);
        this.activePeriod = mediaPeriod;
        // The inner period is prepared only if prepare already supplied a callback; otherwise
        // prepare does it when it arrives.
        if (this.callback != null) {
            mediaPeriod.prepare(this, j);
        }
    }

    @Override
    public final void maybeThrowPrepareError() {
        MediaPeriod mediaPeriod = this.activePeriod;
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
            return;
        }
        // Before the inner period exists, errors can only come from the factory's source refresh,
        // so those are surfaced instead.
        MediaPeriodFactory mediaPeriodFactory = this.wrappedPeriodFactory;
        if (mediaPeriodFactory != null) {
            mediaPeriodFactory.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final long seekToUs(long j) {
        MediaPeriod mediaPeriod = this.activePeriod;
        int i = Util.sdkInt;
        return mediaPeriod.seekToUs(j);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, SeekParameters seekParameters) {
        MediaPeriod mediaPeriod = this.activePeriod;
        int i = Util.sdkInt;
        return mediaPeriod.getAdjustedSeekPositionUs(j, seekParameters);
    }

    @Override
    public final void prepare(PeriodCallback periodCallback, long j) {
        this.callback = periodCallback;
        MediaPeriod mediaPeriod = this.activePeriod;
        // If the inner period is not created yet, nothing starts here; preparePeriod later
        // prepares it with the callback stored above.
        if (mediaPeriod != null) {
            long j2 = this.pendingSeekUs;
            if (j2 == -9223372036854775807L) {
                j2 = this.startPositionUs;
            }
            mediaPeriod.prepare(this, j2);
        }
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] exoTrackSelectionArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j) {
        long j2;
        long j3 = this.pendingSeekUs;
        // The pending seek is consumed only when the caller asks for the original start. For
        // example, with start 0 and pending 3000, a request at 0 sends 3000 inward and clears the
        // pending value. A request at 1000 is passed through unchanged and keeps the pending
        // value.
        if (j3 != -9223372036854775807L && j == this.startPositionUs) {
            this.pendingSeekUs = -9223372036854775807L;
            j2 = j3;
        } else {
            j2 = j;
        }
        MediaPeriod mediaPeriod = this.activePeriod;
        int i = Util.sdkInt;
        return mediaPeriod.selectTracks(exoTrackSelectionArr, zArr, sampleStreamArr, zArr2, j2);
    }

    @Override
    public final void reevaluateBuffer(long j) {
        MediaPeriod mediaPeriod = this.activePeriod;
        int i = Util.sdkInt;
        mediaPeriod.reevaluateBuffer(j);
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        MediaPeriod mediaPeriod = this.activePeriod;
        // Reports false instead of failing while no inner period exists; isLoading below behaves
        // the same way.
        return mediaPeriod != null && mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final long getBufferedPositionUs() {
        MediaPeriod mediaPeriod = this.activePeriod;
        int i = Util.sdkInt;
        return mediaPeriod.getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        MediaPeriod mediaPeriod = this.activePeriod;
        int i = Util.sdkInt;
        return mediaPeriod.getNextLoadPositionUs();
    }

    @Override
    public final long readDiscontinuity() {
        MediaPeriod mediaPeriod = this.activePeriod;
        int i = Util.sdkInt;
        return mediaPeriod.readDiscontinuity();
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        MediaPeriod mediaPeriod = this.activePeriod;
        int i = Util.sdkInt;
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        MediaPeriod mediaPeriod = this.activePeriod;
        return mediaPeriod != null && mediaPeriod.isLoading();
    }
}
