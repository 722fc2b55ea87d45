package unnamed;

import java.util.Map;

/**
 * Sends a named event with its parameters to the ad's web view.
 */
public interface EventReceiver {
    void onMessage(String name, Map params);
}
