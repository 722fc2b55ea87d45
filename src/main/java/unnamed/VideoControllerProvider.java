package unnamed;

/** An adapter that can hand out the video controller of the ad it shows. */
public interface VideoControllerProvider {
    AdIconData getVideoController();
}
