/*
 * Callback set for an ad's load, open, click, close and load-failure events.
 */
package unnamed;

public interface AdLifecycleCallbacks {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode, String message);

    void onAdLoaded();

    void onAdOpened();
}
