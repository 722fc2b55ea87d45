package unnamed;

/** Asks the remote signal service for an ad's signals. */
public final class AdSignalSource {
    public final SignalService service;

    public AdSignalSource(SignalService service) {
        this.service = service;
    }
}
