package unnamed;

/** Told how an ad load ended: loaded, failed with a code and message, or failed with an error. */
public interface AdKit {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdFailedWithError(ChainedErrorParcel error);
}
