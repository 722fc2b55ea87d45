package unnamed;

/**
 * Holds the ad that an interstitial adapter loaded.
 */
public final class AdapterConfig {
    public LoadedAd ad;
}
