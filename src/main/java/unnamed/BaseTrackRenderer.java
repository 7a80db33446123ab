/*
 * Base class for a track renderer that keeps lifecycle state, the current sample stream and its
 * time offset, and adjusts data read from that stream. enable stores the stream, formats and
 * offset and then notifies the subclass through onStreamChanged. readSource reads from the stream,
 * shifts sample times and format subsample offsets by streamOffsetUs, and tracks the furthest read
 * position. disable clears the stream and format holder; subclasses supply rendering, readiness,
 * naming and format support, and may override the empty hooks.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzit;

public abstract class BaseTrackRenderer implements RendererInterface {
    public RendererContext rendererContext;
    public int index;
    public RendererSessionTag sessionTag;
    public FormatHolderProvider formatHolder;
    public int state;
    public SampleStream sampleStream;
    public Format2[] streamFormats;
    public long streamOffsetUs;
    public long readingPositionUs;
    public boolean streamIsFinal;
    public boolean processingFormat;

    /**
     * Used only by waitForLock, which takes and releases it in order to wait for any thread
     * currently holding it.
     */
    public final Object lock = new Object();
    public final int trackIndex;
    public final FormatHolderBuffer buffer;
    /**
     * Long.MIN_VALUE here marks that the end of the stream was read; hasReadStreamToEnd tests for
     * it, and enable replaces it with the start position.
     */
    public long lastReadPositionUs;
    public PlaybackClock clock;

    public BaseTrackRenderer(int trackType) {
        this.trackIndex = trackType;
        this.buffer = new FormatHolderBuffer();
        // Starting at the end marker means hasReadStreamToEnd returns true until enable is first
        // called.
        this.lastReadPositionUs = Long.MIN_VALUE;
        this.clock = PlaybackClock.DEFAULT;
    }

    public void onReset() {
    }

    @Override
    public void setValue(int i, Object value) {
    }

    public void onDisable() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public final void reset() {
        // reset is allowed only while state is 0, the value disable sets.
        Assertions.checkState(this.state == 0);
        onReset();
    }

    public final void enable(Format2[] formats, SampleStream sampleStream, long positionUs, long offsetUs, MediaPeriodKey mediaPeriodKey) {
        // enable fails once the stream has been marked final; in this class only disable clears
        // streamIsFinal.
        Assertions.checkState(!this.streamIsFinal);
        this.sampleStream = sampleStream;

        // Only the end marker is replaced by positionUs; a real earlier read position is kept.
        if(this.lastReadPositionUs == Long.MIN_VALUE) {
            this.lastReadPositionUs = positionUs;
        }

        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        // The subclass is notified after the stream, formats and offset are stored, so it sees the
        // new values.
        onStreamChanged(positionUs, offsetUs);
    }

    public final void disable() {
        Assertions.checkState(this.state == 1);

        FormatHolderBuffer buffer = this.buffer;
        // Clearing the holder drops the format and DRM session read from the old stream.
        buffer.drmSession = null;
        buffer.format = null;
        this.state = 0;
        this.sampleStream = null;
        this.streamFormats = null;
        this.streamIsFinal = false;
        onDisable();
    }

    public void onVolumeChanged(float leftVolume, float rightVolume) {
    }

    public final boolean hasReadStreamToEnd() {
        return lastReadPositionUs == Long.MIN_VALUE;
    }

    public final int readSource(FormatHolderBuffer buffer, SampleInputBuffer buffer2, int readFlags) {
        int readDataResult = this.sampleStream.readData(buffer, buffer2, readFlags);

        // Result -4 means the sample buffer is inspected, and -5 means the format in buffer is
        // adjusted; every result is returned to the caller unchanged.
        if(readDataResult == -4) {
            // Flag 4 on the sample ends the stream: the read position becomes the end marker, and
            // -3 is returned instead of -4 unless the stream is marked final.
            if(buffer2.isFlagSet(4)) {
                this.lastReadPositionUs = Long.MIN_VALUE;
                if(!this.streamIsFinal) {
                    return -3; // The stream is not final yet, so this is not the end yet.
                }

                return -4;
            }
            // Offset timeUs by the streamOffsetUs.
            long buffer2TimeUs = buffer2.timeUs + this.streamOffsetUs;
            buffer2.timeUs = buffer2TimeUs;

            // Example: with streamOffsetUs 1000000, a sample at 250000 becomes 1250000, and
            // lastReadPositionUs rises to it if it was lower.
            this.lastReadPositionUs = Math.max(this.lastReadPositionUs, buffer2TimeUs);
        }
        else if(readDataResult == -5) {
            // Offset the sub-sample offset by the stream offset.
            Format2 previousFormat = (Format2) buffer.format;
            previousFormat.getClass();

            long subsampleOffsetUs = previousFormat.subsampleOffsetUs;
            // Long.MAX_VALUE is left as is; any other value is shifted, for example 500 with an
            // offset of 1000 becomes 1500, through a rebuilt Format2 that is stored back into
            // buffer.
            boolean needs_readd = subsampleOffsetUs != Long.MAX_VALUE;
            if(needs_readd) {
                FormatBuilder builder = new FormatBuilder(previousFormat);
                builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
                buffer.format = new Format2(builder);
            }
        }
        return readDataResult;
    }

    public int getCapabilities() {
        return 0;
    }

    public final void requireFormatHolder() {
        this.formatHolder.getClass();
    }

    public final zzit createRendererException(Exception e, Format2 format, boolean z, int errorCode) {
        int subType = 4;
        // processingFormat prevents re-entry: if getFormatSupport builds another exception through
        // this method, the nested call skips the check and uses 4.
        if(format != null && !this.processingFormat) {
            this.processingFormat = true;
            try {
                // Only the low three bits are kept; for example, 13 & 7 gives 5.
                subType = getFormatSupport(format) & 7;
            } catch (Exception ex) {
                // A failing support check keeps the default value; anything else is rethrown.
                if (!(ex instanceof zzit)) {
                    throw ex;
                }
            } finally {
                this.processingFormat = false;
            }
        }

        String name = getName();
        int i = this.index;
        boolean noFormat = format == null;
        // With a null format the value passed is always 4, whatever subType holds.
        return new zzit(1, e, errorCode, name, i, format, noFormat ? 4 : subType, z);
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public final SampleStream getSampleStream() {
        return this.sampleStream;
    }

    /**
     * Entering and leaving the block makes the caller wait until any thread holding lock releases
     * it.
     */
    public final void waitForLock() {
        // Blocks until no other thread holds the lock.
        synchronized (lock) {
            return;
        }
    }

    public void onReleased() {
    }

    public void onEnabled(boolean z, boolean mayRenderStartOfStream) {
    }

    public abstract void onPositionReset(long positionUs, boolean z);

    public abstract void onStreamChanged(long positionUs, long offsetUs);

    public abstract String getName();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract boolean isSourceReady();

    public abstract boolean isReady();

    public abstract int getFormatSupport(Format2 format);

    public abstract void onCleared();
}
