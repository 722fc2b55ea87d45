package unnamed;

public interface AdCallback {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * Scheduler.
     */
    Scheduler scheduler = new Scheduler(21);

    void onAdReady();

    void onAdError();
}
