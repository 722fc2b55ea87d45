package unnamed;

/**
 * Told of each new ActivityEvent for the ad view it watches.
 */
public interface ActivityListener {

    void onActivityEvent(ActivityEvent event);
}
