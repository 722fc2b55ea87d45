package unnamed;

/**
 * Ad lifecycle callbacks; only the failure callback carries data, an int code and a message.
 */
public interface AdLifecycleCallbacks {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int i, String s);

    void onAdLoaded();

    void onAdOpened();
}
