package unnamed;

import java.util.Map;

/**
 * Receives the messages a measured ad's page sends about its measurement session; nothing acts on
 * them beyond a debug log entry.
 */
public final class OmidEventHandler implements Dispatchable {
    @Override
    public final void handle(Object sender, Map params) {
        Logger2.logDebug("Measurement session message: " + params);
    }
}
