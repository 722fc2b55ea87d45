package unnamed;

/** Told when an ad has made an impression. */
public interface AdLifecycleListener {
    void onAdImpression();
}
