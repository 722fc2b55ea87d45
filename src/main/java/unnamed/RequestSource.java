package unnamed;

/**
 * A source of the signals sent with a request, at a version; PRIMARY names the main one. It is a
 * SignalSource whose request code is its version, so a load collects it with its other sources.
 */
public interface RequestSource extends SignalSource {
    RequestKind PRIMARY = RequestKind.PRIMARY;

    int getVersion();

    ListenableFuture getSignals();

    @Override
    default int getRequestCode() {
        return getVersion();
    }
}
