package unnamed;

/** Told of each video frame just before it is rendered, with its release time and format. */
public interface Listener3 {
    void onFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Config2 format);
}
