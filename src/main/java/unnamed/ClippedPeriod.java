package unnamed;

/** Wraps a period so that playback ends at endUs. */
public final class ClippedPeriod implements SelectablePeriod {
    public final SelectablePeriod mediaPeriod;
    public final long endUs;

    public ClippedPeriod(SelectablePeriod mediaPeriod, long endUs) {
        this.mediaPeriod = mediaPeriod;
        this.endUs = endUs;
    }

    @Override
    public final UniqueItemList getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long applySelections(TrackChoice[] selections, boolean[] mayRetainStreamFlags, SampleReader[] streams,
            boolean[] streamResetFlags, long positionUs) {
        long startUs = this.mediaPeriod.applySelections(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
        return Math.min(startUs, this.endUs);
    }
}
