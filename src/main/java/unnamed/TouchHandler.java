package unnamed;

/** What handles the touches on an ad; the ad's script may stop it. */
public interface TouchHandler {
    void stop();
}
