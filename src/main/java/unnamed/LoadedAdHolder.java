package unnamed;

/** Keeps the ad an adapter loaded until it is shown. */
public final class LoadedAdHolder {
    public LoadedAd loadedAd;
}
