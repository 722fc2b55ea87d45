package unnamed;

/** Told whether the thing named key is now enabled. */
public interface SetEnabledCallback {
    void onValue(String key, boolean enabled);
}
