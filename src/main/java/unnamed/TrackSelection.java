package unnamed;

/** The track group a renderer is to read, its first track chosen, handed to the period that holds it. */
public final class TrackSelection implements SampleStream, TrackChoice {
    public final TrackGroup group;

    public TrackSelection(TrackGroup group) {
        this.group = group;
    }

    @Override
    public final TrackGroup getGroup() {
        return this.group;
    }

    @Override
    public final int indexOf(int trackIndex) {
        return trackIndex == 0 ? 0 : -1;
    }
}
