package unnamed;

/** Holds the bridge to which the current preferences are sent as JSON. */
public final class PrefsHolder {
    public final JsBridge jsBridge;

    public PrefsHolder(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }
}
