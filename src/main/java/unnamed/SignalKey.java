package unnamed;

/** Keys of signals put into the request extras. */
public enum SignalKey {
    PLATFORM_INFO("platform_info");

    public final String key;

    SignalKey(String key) {
        this.key = key;
    }
}
