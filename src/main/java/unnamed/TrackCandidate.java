package unnamed;

/** One track of a group offered to a renderer, with how well the renderer supports its format. */
public class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Config2 format;
    public final TrackSelectionParameters2 parameters;
    public final int support;

    public TrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex,
            TrackSelectionParameters2 parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        this.parameters = parameters;
        this.support = support;
    }
}
