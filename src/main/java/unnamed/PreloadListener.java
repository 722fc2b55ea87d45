package unnamed;

/** Told about preloaded ads: a result that is ready to show, or one that ran out. */
public interface PreloadListener {
    void onAdsAvailable(AdRequestHolder request);

    void onAdsExhausted(AdRequestHolder request);
}
