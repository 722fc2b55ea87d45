package unnamed;

/** One track group as the player sees it: whether it adapts, each track's support and whether it is selected. */
public final class TrackGroup2 {
    public final TrackGroup trackGroup;
    public final boolean adaptive;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public TrackGroup2(TrackGroup trackGroup, boolean adaptive, int[] trackSupport, boolean[] trackSelected) {
        this.trackGroup = trackGroup;
        // Adaptive needs more than one track.
        this.adaptive = trackGroup.length > 1 && adaptive;
        this.trackSupport = trackSupport.clone();
        this.trackSelected = trackSelected.clone();
    }
}
