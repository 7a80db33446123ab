/*
 * Media source for a single URI-based item. It publishes a one-item timeline, creates
 * UriMediaPeriod objects that read the entry's URI through a fresh data source, and tears those
 * periods down on release. prepareSource must run before createPeriod, because it stores the
 * transfer listener and publishes the first timeline. updateTimeline republishes only on its first
 * call or when duration, seekability or dynamic state changes.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class UriMediaSource extends MediaSourceBase {
    public final ConfigHolder allocator;
    public final ExtractorSupplier loadErrorHandlingPolicy;
    public final AppUtils drmSessionManager;
    public final int bufferSizeBytes;
    /**
     * Within this class it is read through the synchronized getTimeline, and setTimeline replaces
     * it under the same lock.
     */
    public MediaEntry timeline;
    public long durationUs;
    public boolean isSeekable;
    /**
     * wrapTimeline starts true, so the first published timeline is wrapped in a TimelineWrapper;
     * the first updateTimeline clears it.
     */
    public boolean isDynamic;
    public boolean wrapTimeline;
    public TransferObserver transferListener;

    public UriMediaSource(MediaEntry timeline, ConfigHolder allocator, ExtractorSupplier loadErrorHandlingPolicy, SourceOptions mediaItem, int bufferSizeBytes) {
        this.timeline = timeline;
        this.allocator = allocator;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.drmSessionManager = AppUtils.DEFAULT;
        this.bufferSizeBytes = bufferSizeBytes;
        this.wrapTimeline = true;
        // Sentinel duration held until updateTimeline supplies another.
        this.durationUs = -9223372036854775807L;
    }

    @Override
    public final synchronized void setTimeline(MediaEntry timeline) {
        this.timeline = timeline;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSource(TransferObserver transferListener) {
        this.transferListener = transferListener;
        Looper looper = Looper.myLooper();
        // Throws a NullPointerException when the calling thread has no Looper, so preparation
        // needs a Looper thread.
        looper.getClass();
        StateChecks.requireNonNull(this.playerId);
        this.refreshSourceInfo();
    }

    @Override
    public final MediaPeriodBase createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
        // Each period gets its own data source, with the transfer listener attached if one was
        // given in prepareSource.
        StreamSource dataSource = this.allocator.getConfig();
        TransferObserver transferListener = this.transferListener;
        if (transferListener != null) {
            dataSource.addListener(transferListener);
        }

        SourceLocation location = getTimeline().location;
        location.getClass();
        Object adTagUri = UriMediaPeriod.DEFAULTS;
        StateChecks.requireNonNull(this.playerId);
        ExtractorFactory extractorFactory = (ExtractorFactory) this.loadErrorHandlingPolicy.factory;
        ExtractorAdapter extractorAdapter = new ExtractorAdapter(extractorFactory);
        CopyOnWriteArrayList drmListeners = this.drmEventDispatcher.listeners;
        // The new dispatchers share this source's listener lists but are tagged with the period
        // id.
        DrmEventDispatcher drmDispatcher = new DrmEventDispatcher(drmListeners, id);
        CopyOnWriteArrayList sourceListeners = this.sourceEventDispatcher.listeners;
        SourceEventDispatcher sourceDispatcher = new SourceEventDispatcher(sourceListeners, id);
        long unsetTimeUs = Util.toMicros(-9223372036854775807L);
        AppUtils drmSessionManager = this.drmSessionManager;
        int bufferSizeBytes = this.bufferSizeBytes;
        Uri uri = location.uri;
        return new UriMediaPeriod(uri, dataSource, extractorAdapter, drmSessionManager, drmDispatcher, sourceDispatcher, this, allocator, bufferSizeBytes, unsetTimeUs);
    }

    @Override
    public final void releasePeriod(MediaPeriodBase mediaPeriod1) {
        UriMediaPeriod period = (UriMediaPeriod) mediaPeriod1;
        // Sample buffers are released only for prepared periods, and each buffer's session and
        // session format are cleared.
        if (period.prepared) {
            for (SampleBuffer sampleBuffer : period.sampleQueues) {
                sampleBuffer.release();
                if (sampleBuffer.session != null) {
                    sampleBuffer.session = null;
                    sampleBuffer.sessionFormat = null;
                }
            }
        }

        TaskLoader loader = period.loader;
        LoadTask currentTask = loader.currentTask;
        if (currentTask != null) {
            currentTask.cancel(true);
        }

        SwitchRunnable releaseTask = new SwitchRunnable(period, 7);
        ExecutorService executor = loader.executor;
        // The release task is queued before shutdown, and an ExecutorService still runs tasks
        // submitted before shutdown, so the task is not lost; the executor accepts nothing
        // afterwards.
        executor.execute(releaseTask);
        executor.shutdown();
        // Pending handler messages and callbacks are removed, so queued work for this period is
        // not delivered.
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
    }

    @Override
    public final synchronized MediaEntry getTimeline() {
        return this.timeline;
    }

    public final void updateTimeline(long durationUs, boolean isSeekable, boolean isDynamic) {
        // Passing the sentinel keeps the stored duration.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.durationUs;
        }

        // Example: after prepareSource, updateTimeline(5000000, true, false) refreshes because
        // wrapTimeline is still true; repeating the same call afterwards publishes nothing.
        if (this.wrapTimeline || this.durationUs != durationUs || this.isSeekable != isSeekable || this.isDynamic != isDynamic) {
            this.durationUs = durationUs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            // Cleared before refreshing, so this timeline and later ones are published unwrapped.
            this.wrapTimeline = false;
            this.refreshSourceInfo();
        }
    }

    public final void refreshSourceInfo() {
        Object timelineId = SingleItemTimeline.DEFAULT_ID;
        long durationUs = this.durationUs;
        boolean isSeekable = this.isSeekable;
        boolean isDynamic = this.isDynamic;
        MediaEntry entry = this.getTimeline();
        LiveSettings liveSettings;
        if (isDynamic) {
            liveSettings = entry.liveSettings;
        } else {
            liveSettings = null;
        }

        // The same duration is passed for both duration arguments, and live settings are included
        // only when the source is dynamic.
        TimelineBase timeline = new SingleItemTimeline(durationUs, durationUs, isSeekable, entry, liveSettings);
        this.publishTimeline(this.wrapTimeline ? new TimelineWrapper(timeline) : timeline);
    }
}
