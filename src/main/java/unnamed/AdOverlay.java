package unnamed;

/** The overlay shown over an ad web view; setState records how it is being closed. */
public interface AdOverlay {
    void setState(int state);
}
