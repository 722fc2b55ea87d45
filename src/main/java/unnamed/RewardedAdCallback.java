package unnamed;

/**
 * The remote listener of a rewarded ad, as {@link CallbackProxy4} sends to it: each event names
 * the ad by its wrapper. Its ready and error events are those of {@link AdCallback}.
 */
public interface RewardedAdCallback extends AdCallback {
    void onCreated(WrappedObject ad);

    void onResumed(WrappedObject ad);

    void onStarted(WrappedObject ad);

    void onPaused(WrappedObject ad);

    void onCompleted(WrappedObject ad);

    void onRequest(WrappedObject ad, NamedCount reward);

    void onError(WrappedObject ad);

    void onProgress(WrappedObject ad, int value);

    void onDestroyed(WrappedObject ad);
}
