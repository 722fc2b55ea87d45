package unnamed;

public interface AdCallback {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * Scheduler.
     */
    Scheduler scheduler = new Scheduler(21);

    /** A listener that ignores every event, for a sink that has none set. */
    AdCallback DEFAULT = new AdCallback() {
        @Override
        public void onAdReady() {
        }

        @Override
        public void onAdError() {
        }
    };

    void onAdReady();

    void onAdError();

    /**
     * The adapter behind a rewarded video listener is ready; it comes wrapped. Only a listener
     * across a binder has something to do with it, the others ignore it.
     */
    default void attachAdapter(WrappedObject adapter) throws android.os.RemoteException {
    }
}
