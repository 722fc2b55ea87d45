package unnamed;

/** A media period whose tracks can be selected. */
public interface SelectablePeriod {
    UniqueItemList getTrackGroups();

    /**
     * Applies selections, creating or keeping a stream per renderer, and returns the position
     * playback actually starts from.
     */
    long applySelections(TrackChoice[] selections, boolean[] mayRetainStreamFlags, SampleReader[] streams,
            boolean[] streamResetFlags, long positionUs);
}
