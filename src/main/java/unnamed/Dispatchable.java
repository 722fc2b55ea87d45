package unnamed;

import java.util.Map;

/**
 * Handles one message an ad's web view sends: the sender and the message's parameters.
 */
public interface Dispatchable {
    void handle(Object sender, Map params);
}
