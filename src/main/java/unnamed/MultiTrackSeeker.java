package unnamed;

/** The seek maps of every track of one stream; a seek uses the track whose point comes first. */
public final class MultiTrackSeeker {
    public final ReadableSource[] trackSeekers;

    public MultiTrackSeeker(ReadableSource[] trackSeekers) {
        this.trackSeekers = trackSeekers;
    }
}
