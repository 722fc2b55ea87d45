package unnamed;

/** The listener bindings of one ad: its click handler, impression notifier and event flusher. */
public final class AdListenerModule {
    public final Provider2 clickProvider;
    public final Provider2 notifierProvider;
    public final Provider2 flushProvider;

    public AdListenerModule(Provider2 clickProvider, Provider2 notifierProvider, Provider2 flushProvider) {
        this.clickProvider = clickProvider;
        this.notifierProvider = notifierProvider;
        this.flushProvider = flushProvider;
    }
}
