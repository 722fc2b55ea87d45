package unnamed;

/** A task made for a clicked ad: listenerProvider makes its overlay listener, result is what it loaded. */
public final class AdTask {
    public final DiskTask listenerProvider;
    public final Object value;

    public AdTask(DiskTask listenerProvider, Object value) {
        this.listenerProvider = listenerProvider;
        this.value = value;
    }

    public final Object result() {
        return this.value;
    }
}
