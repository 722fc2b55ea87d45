package unnamed;

/** The main header ("avih") of an AVI file; count() is its chunk type. */
public final class TrackHeaderBox implements Countable {
    public final int frameDurationUs;
    public final int flags;
    public final int totalFrames;

    public TrackHeaderBox(int frameDurationUs, int flags, int totalFrames) {
        this.frameDurationUs = frameDurationUs;
        this.flags = flags;
        this.totalFrames = totalFrames;
    }

    @Override
    public final int count() {
        return 1751742049;
    }
}
