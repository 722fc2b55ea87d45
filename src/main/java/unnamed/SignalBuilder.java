package unnamed;

import java.util.Map;

/** Handles the log messages an ad page sends through the web view bridge. */
public final class SignalBuilder implements Dispatchable {
    @Override
    public final void handle(Object sender, Map params) {
        Logger2.logInfo(String.valueOf(params));
    }
}
