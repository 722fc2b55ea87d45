/*
 * Starts one fetch from source on the first ensureInitialized call and keeps a settable future for
 * it; once cachedRequest is set, later calls do nothing.
 */
package unnamed;

public final class LazyLoader {
    public final AdProvider source;
    public ListenableFuture cachedRequest;

    public LazyLoader(AdProvider source) {
        this.source = source;
    }

    public final void ensureInitialized() {
        if (cachedRequest != null) {
            return;
        }
        SettableFuture2 trigger = new SettableFuture2();
        // Assigned before fetching, so a callback that runs at once and calls back here finds it
        // set.
        cachedRequest = trigger;
        source.fetch().registerCallback(new OverlayLauncher3(trigger), new ResultCallback3(trigger));
    }
}
