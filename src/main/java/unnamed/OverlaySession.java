package unnamed;

/** A banner's overlay session: the video state its player bridge is told once the banner has loaded. */
public final class OverlaySession {
    /** The overlay and the video state it reports. */
    public static final class Overlay {
        public StateFlags info;
    }

    public final Overlay overlay = new Overlay();
}
