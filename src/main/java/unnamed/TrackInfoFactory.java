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

        // The loop always returns on its second pass, so the list holds exactly one candidate.
        int index = 0;
        while (true) {
            // Throws NullPointerException when trackGroups is null.
            trackGroups.getClass();
            // Only the first entry of the group is turned into a candidate.
            if (index > 0) {
                return immutableList.build();
            }
            // indices must hold at least one element.
            final int trackIndex = indices[index];
            final TrackParameters parameters = this.selectionInfo;
            final boolean mixedTracks = this.mixed;
            final TrackCandidate candidate = new TrackCandidate(key, trackGroups, index, parameters, trackIndex, mixedTracks, prefix);
            immutableList.addElement(candidate);
            index++;
        }
    }
}
