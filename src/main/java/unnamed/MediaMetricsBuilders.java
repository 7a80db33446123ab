/*
 * Static helpers for Android platform builders: one sets a fixed player version on playback
 * metrics, one creates a playback state event builder, and one marks a job as expedited.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;

public final class MediaMetricsBuilders {
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder kotlin) {
        return kotlin.setPlayerVersion("1.4.1");
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void markExpedited(JobInfo.Builder kotlin) {
        kotlin.setExpedited(true);
    }
}
