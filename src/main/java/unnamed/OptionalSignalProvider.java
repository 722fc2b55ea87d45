/*
 * Signal source that reports request code 36. Its signals future is already complete, holding a
 * BundleWriter4 built with 5 when a source config was given and null otherwise.
 */
package unnamed;

public final class OptionalSignalProvider implements SignalSource {

    public final boolean hasSource;

    public OptionalSignalProvider(SignalSourceConfig source) {
        // Only whether a config was given is recorded; the config object itself is not kept.
        this.hasSource = (source != null);
    }

    @Override
    public int getRequestCode() {
        return 36;
    }

    @Override
    public ListenableFuture getSignals() {
        Object dispatchTask;
        if (hasSource) {
            dispatchTask = new BundleWriter4(5);
        } else dispatchTask = null;
        ListenableFuture completed = Util.immediateFuture(dispatchTask);
        return completed;
    }
}
