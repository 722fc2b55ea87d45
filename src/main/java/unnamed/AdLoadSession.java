package unnamed;

/** One ad load through a listener ad manager; listener hears how it ended. */
public final class AdLoadSession {
    public final ManagerLoadListener listener;

    public AdLoadSession(ManagerLoadListener listener) {
        this.listener = listener;
    }
}
