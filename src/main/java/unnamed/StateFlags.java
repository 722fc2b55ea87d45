package unnamed;

/** Whether a video is playing, visible and focused. */
public final class StateFlags {
    public final boolean playing;
    public final boolean visible;
    public final boolean focused;

    public StateFlags(boolean playing, boolean visible, boolean focused) {
        this.playing = playing;
        this.visible = visible;
        this.focused = focused;
    }
}
