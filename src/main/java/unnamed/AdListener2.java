package unnamed;

import android.os.Bundle;

/**
 * Told of an ad's events: clicked, and, for listeners that follow the whole ad, loaded, failed,
 * opened, shown, left for another app, closed, and its metadata. Those default to doing nothing.
 */
public interface AdListener2 {
    void onAdClicked();

    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(int errorCode) {
    }

    default void onAdOpened() {
    }

    default void onAdImpression() {
    }

    default void onAdLeftApplication() {
    }

    default void onAdClosed() {
    }

    default void onAdMetadata(Bundle bundle, String value) {
    }
}
