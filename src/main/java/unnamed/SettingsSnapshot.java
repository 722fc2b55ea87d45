/*
 * Mutable holder of nine settings, where the copy constructor copies each field.
 */
package unnamed;

public final class SettingsSnapshot {
    public boolean cacheEnabled;
    public int bufferSize;
    public boolean verbose;
    public int maxRetries;
    public ConfigBuilder listener;
    public boolean enabled;
    public int threadCount;
    public int timeoutMs;
    public boolean compress;

    /**
     * Copies field by field; listener receives the same ConfigBuilder reference, so both snapshots
     * share it.
     */
    public SettingsSnapshot(SettingsSnapshot settingsSnapshot) {
        this.enabled = settingsSnapshot.enabled;
        this.maxRetries = settingsSnapshot.maxRetries;
        this.verbose = settingsSnapshot.verbose;
        this.timeoutMs = settingsSnapshot.timeoutMs;
        this.listener = settingsSnapshot.listener;
        this.cacheEnabled = settingsSnapshot.cacheEnabled;
        this.compress = settingsSnapshot.compress;
        this.bufferSize = settingsSnapshot.bufferSize;
        this.threadCount = settingsSnapshot.threadCount;
    }

    /**
     * Leaves every field at its Java default of false, 0 or null.
     */
    public SettingsSnapshot() {
    }
}
