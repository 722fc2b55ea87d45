package unnamed;

/** The track group a renderer is to read, handed to the period that holds it. */
public final class TrackSelection implements SampleStream {
    public final TrackGroup group;

    public TrackSelection(TrackGroup group) {
        this.group = group;
    }
}
