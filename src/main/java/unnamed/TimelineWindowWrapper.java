/*
 * Timeline wrapper that rewrites each period it returns according to whether the period's window
 * is live, using one scratch window object for every lookup.
 */
package unnamed;

public final class TimelineWindowWrapper extends ForwardingMediaTimeline {
    public final MediaTimeline.Window window = new MediaTimeline.Window();

    public TimelineWindowWrapper(MediaTimeline timeline) {
        super(timeline);
    }

    @Override
    public final MediaTimeline.Period getPeriod(int periodIndex, MediaTimeline.Period period, boolean setIds) {
        MediaTimeline timeline = this.timeline;
        MediaTimeline.Period result = timeline.getPeriod(periodIndex, period, setIds);
        // A live window's period is reset with its own values, no ad layout and a true final flag;
        // otherwise the period is only marked as a placeholder.
        if (timeline.getWindow(result.windowIndex, window, 0L).isLive()) {
            result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdLayout.NONE, true);
        } else {
            result.isPlaceholder = true;
        }
        return result;
    }
}
