package unnamed;

/** Told of a full-screen ad's events: loaded, clicked, shown and dismissed, paused, rewarded. */
public interface AdNotificationListener {
    void notifyDismissed();

    void clearLoadListeners();

    void notifyLeftApp();

    void notifyPaused();

    void notifyRewarded(ParcelableData data);

    void notifyVideoStart();

    void notifyRewardEvent(KeyedBinder binder, String first, String second);

    void notifyAdLoaded();

    void notifyClicked();
}
