package unnamed;

/**
 * Builds track candidates for a group, using the stored parameters and the mixed flag.
 */
public final class TrackInfoFactory implements TrackCandidateFactory {
    public final TrackUtil trackInfos;
    public final TrackParameters selectionInfo;
    public final boolean mixed;
    public final int[] trackIndices;

    public TrackInfoFactory(final TrackUtil trackInfos, final TrackParameters selectionInfo, final boolean mixed, final int[] trackIndices) {
        this.trackInfos = trackInfos;
        this.selectionInfo = selectionInfo;
        this.mixed = mixed;
        this.trackIndices = trackIndices;
    }

    @Override
    public final ImmutableSeq createTimeline(final int key, final Bundle2 trackGroups, final int[] indices) {
        final TrackUtil trackInfos = this.trackInfos;
        final DecoderSupport prefix = new DecoderSupport(trackInfos);
        // key must be a valid index into trackIndices, or this throws
        // ArrayIndexOutOfBoundsException.
        final int mappedTrackInfo = this.trackIndices[key];
        final ImmutableListBuilder immutableList = new ImmutableListBuilder();

        // The loop returns once every entry of indices has been visited, so the list holds one candidate per track.
        int index = 0;
        while (true) {
            // Throws NullPointerException when trackGroups is null.
            trackGroups.getClass();
            // Every entry of the group is turned into a candidate.
            if (index >= indices.length) {
                return immutableList.build();
            }
            // indices holds one element per track of the group.
            final int trackIndex = indices[index];
            final TrackParameters parameters = this.selectionInfo;
            final boolean mixedTracks = this.mixed;
            final TrackCandidate candidate = new TrackCandidate(key, trackGroups, index, parameters, trackIndex, mixedTracks, prefix);
            immutableList.addElement(candidate);
            index++;
        }
    }
}
