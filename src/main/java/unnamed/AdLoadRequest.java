package unnamed;

/** One ad load through a callback ad manager; listener hears how it ended. */
public final class AdLoadRequest {
    public final ManagerLoadCallback listener;

    public AdLoadRequest(ManagerLoadCallback listener) {
        this.listener = listener;
    }
}
