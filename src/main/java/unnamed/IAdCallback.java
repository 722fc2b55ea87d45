package unnamed;

import android.os.IInterface;

/**
 * Extends IInterface, so implementations can be passed across processes through a Binder.
 */
public interface IAdCallback extends IInterface {
    void onErrorCode(int error);

    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();

    void onAdImpression();

    void onAdLeftApp();

    void onAdData(ChainedErrorParcel infoPack);

    void onAdReady();
}
