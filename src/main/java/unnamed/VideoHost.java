package unnamed;

/** The video player an ad web view hosts; controls places it inside the view. */
public final class VideoHost {
    public final Controls controls;

    public VideoHost(Controls controls) {
        this.controls = controls;
    }

    /** Moves the player to x, y with the given size. */
    public interface Controls {
        void setPosition(int x, int y, int size);
    }
}
