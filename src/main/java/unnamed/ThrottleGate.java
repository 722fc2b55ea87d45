/*
 * Stores the latest timestamp, and optionally its index, in a prefs store. It skips the update
 * when config disables updates or when the timestamp is older than the stored one.
 */
package unnamed;

public final class ThrottleGate {
    public final PrefsStore sessionStore;

    public ThrottleGate(PrefsStore prefsStore) {
        this.sessionStore = prefsStore;
    }

    public final void onTimestampUpdate(int index, long timestamp) {
        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.timestampUpdatesDisabled)) {
            return;
        }
        // Waits for the store to finish loading, so the comparison below sees the persisted value.
        this.sessionStore.waitForLoad();
        long l;
        synchronized (this.sessionStore.lock) {
            l = this.sessionStore.longValue;
        }
        // Example: stored 5000 and incoming 4000 give -1000, so the update is dropped; an equal
        // timestamp still passes.
        if (timestamp - l < 0) {
            Logger2.logVerbose(StringDecoder.decode(-394673134762037L));
            return;
        }
        // When index storage is off, the counter is written as -1 instead of the index.
        if (!((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.storeTimestampIndex))) {
            this.sessionStore.setCounterValue(-1);
            this.sessionStore.setLongValue(timestamp);
        } else {
            this.sessionStore.setCounterValue(index);
            this.sessionStore.setLongValue(timestamp);
        }
    }
}
