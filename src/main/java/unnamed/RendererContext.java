package unnamed;

/** What the audio tracks of one renderer are scored against: the selector choosing them. */
public final class RendererContext {
    public final TrackChooser chooser;

    public RendererContext(TrackChooser chooser) {
        this.chooser = chooser;
    }
}
