package unnamed;

/** A video track candidate; withinLimit says whether it fits the size limits. */
public final class VideoTrackInfo extends TrackCandidate {
    public final boolean withinLimit;

    public VideoTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex,
            TrackSelectionParameters2 parameters, int support, boolean withinLimit) {
        super(rendererIndex, trackGroup, trackIndex, parameters, support);
        this.withinLimit = withinLimit;
    }
}
