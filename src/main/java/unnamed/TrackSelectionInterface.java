package unnamed;

/**
 * A track selection.
 */
public interface TrackSelectionInterface extends TrackSelectionBase {}
