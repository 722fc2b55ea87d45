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
}
