/*
 * Stores two untyped objects and reinterprets them per interface method. Each method casts first
 * and second to the types that method needs. An instance therefore works only with the method
 * whose types it was built with, and other calls throw ClassCastException.
 */
package unnamed;

import android.util.SparseArray;

public final class PairedDelegate implements TransformerHost.EventsListener, Converters.EventsListener,
        DefaultTrackSelector.TrackInfo.Factory, Executor2.Task {
    public final Object first;
    public final Object second;

    public PairedDelegate(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Wraps the flag set with first's eventTimes and hands it to the listener, with second used as
     * the player.
     */
    @Override
    public void onEventForwarded(Object listener, FlagSet eventListeners) {
        ReceiverBase.Events listenerWithUuid = new ReceiverBase.Events(eventListeners, ((AnalyticsCollector) first).eventTimes);
        ((ReceiverBase) listener).onEvents((Player) second, listenerWithUuid);
    }

    /**
     * Builds one TextTrackInfo per group index, sharing the parameters from first and the tag from
     * second. formatCount must have at least trackGroups.length entries.
     */
    @Override
    public com.google.common.collect.l createTrackGroups(int rendererIndex, MediaTrackGroup trackGroups, int formatCount[]) {
        final DefaultTrackSelector.Parameters fallbackOutput = (DefaultTrackSelector.Parameters) first;
        final String tag = (String) second;
        final int i5 = rendererIndex;

        com.google.common.collect.f.b builder = com.google.common.collect.f.b;
        com.google.common.collect.f.a<DefaultTrackSelector.TextTrackInfo> listBuilder = new com.google.common.collect.f.a<>();
        for (int i = 0; i < trackGroups.length; i++) {
            int trackFormatCount = formatCount[i];
            listBuilder.c(new DefaultTrackSelector.TextTrackInfo(i5, trackGroups, i, fallbackOutput, trackFormatCount, tag));
        }
        return listBuilder.i();
    }


    /**
     * Copies only the event times whose keys appear in tracks, keeping their order. getClass()
     * throws NullPointerException when a key has no stored entry.
     */
    @Override
    public void onTracksSelected(Object owner, EventFlags tracks) {
        SparseArray<Presenter.EventTime> trackOutputs = ((MediaMetricsTracker) first).eventTimes;
        SparseArray<Presenter.EventTime> selectedOutputs = new SparseArray<Presenter.EventTime>(tracks.flags.size());
        for (int i = 0; i < tracks.flags.size(); i++) {
            int track = tracks.get(i);
            Presenter.EventTime trackOutput = trackOutputs.get(track);
                trackOutput.getClass();
                selectedOutputs.append(track, trackOutput);

        }
        final Presenter presenter = (Presenter) owner;
        presenter.onEventsProcessed(selectedOutputs);
    }


    /**
     * Passes second as the request to first's resolver.
     */
    @Override
    public Object resolveDependency() {
        return ((Service) first).resolver.resolve((ResolveRequest) second);
    }
}
