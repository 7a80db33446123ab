/*
 * Declares one listener that takes both audio and video pipeline events. These are decoder enable
 * and disable calls with their counters, format changes with reuse information, decoder
 * initialization and release, errors, underruns, position updates and session id changes. It also
 * extends the player, bandwidth estimator and other inherited listener interfaces. Beyond the
 * events it declares calls that take a player with its looper, add and remove audio sink
 * listeners, and release the listener.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.audio.AudioSink;

public interface AudioAnalyticsListener extends Player.Listener, androidx.media3.exoplayer.source.j, BandwidthEstimator.EventListener, androidx.media3.exoplayer.drm.b {
    void setAudioSinkListener(AudioSink.a listener);

    void onAudioInputFormatChanged(androidx.media3.common.a format, DecoderReuseInfo decoderReuseEvaluation);

    void onAudioDisabled(DecoderStats counters);

    void onAudioStreamEnded();

    void setPlayerLooper(Player player, Looper looper);

    void onTracksChanged(com.google.common.collect.l tracks, androidx.media3.exoplayer.source.i.b mediaPeriodId);

    void onAudioDecoderReleased(String decoderName);

    void onAudioSessionIdChanged(int sessionId, long timestampMs);

    void onAudioEnabled(DecoderStats counters);

    void onAudioDecoderInitialized(String decoderName);

    void onAudioPositionAdvancing(int count, long elapsedMs);

    void onAudioSinkError(Exception error);

    void onAudioPositionUpdate(long positionMs);

    void onAudioDecoderError(Exception error);

    void onVideoSizeChanged(VideoDimensions size);

    void onAudioCodecError(Exception error);

    void onDroppedFrames(long droppedFrames, Object elapsedMs);

    /**
     * Unlike onAudioDecoderInitialized, this variant also receives the initialization timestamp
     * and how long initialization took.
     */
    void onAudioDecoderInitializedWithTime(long initializedTimestampMs, long initializationDurationMs, String decoderName);

    void onAudioUnderrun(int bufferSize, long bufferDurationMs, long elapsedSinceLastFeedMs);

    void onVideoDecoderInitializedWithTime(long initializedTimestampMs, long initializationDurationMs, String decoderName);

    void onVideoInputFormatChanged(androidx.media3.common.a format, DecoderReuseInfo decoderReuseEvaluation);

    void release();

    void removeAudioSinkListener(AudioSink.a listener);

    void onVideoDisabled(DecoderStats counters);

    void onVideoEnabled(DecoderStats counters);
}
