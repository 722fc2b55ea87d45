package unnamed;

/** Told of a full-screen ad's events: loaded, clicked, shown and dismissed, paused, rewarded. */
public interface AdNotificationListener {
    void clearLoadListeners();

    void notifyPaused();

    void notifyRewarded(ParcelableData data);

    void notifyAdLoaded();

    void notifyClicked();
}
