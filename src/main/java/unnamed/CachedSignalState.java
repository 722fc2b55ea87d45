package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The last signals result, reused while reuse is on, and whether a fetch has been requested.
 */
public final class CachedSignalState {
    public volatile BundleWriter5 cached;
    public final AtomicBoolean requested = new AtomicBoolean();
}
