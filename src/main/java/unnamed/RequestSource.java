package unnamed;

/** A source of the signals sent with a request, at a version; PRIMARY names the main one. */
public interface RequestSource {
    RequestKind PRIMARY = RequestKind.PRIMARY;

    int getVersion();

    ListenableFuture getSignals();
}
