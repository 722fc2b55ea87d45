package unnamed;

/**
 * Holds the ad that the last load produced, until it is shown.
 */
public final class ActionCallback {
    public LoadedAd loadedAd;
}
