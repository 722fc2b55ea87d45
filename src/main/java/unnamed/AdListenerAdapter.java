/*
 * Adapts CallbackStub events to an AdEventListener2, calling the matching listener method only
 * when a listener is set. onAdClosed, onAdLoaded and onErrorCode forward nothing.
 */
package unnamed;

public final class AdListenerAdapter extends CallbackStub {
    /**
     * May be null; every forwarding method checks it first, so a null listener turns each event
     * into a no-op.
     */
    public final AdEventListener2 listener;

    public AdListenerAdapter(AdEventListener2 adEventListener2) {
        this.listener = adEventListener2;
    }

    @Override
    public final void onAdClicked() {
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        AdEventListener2 adEventListener2 = this.listener;
        if (adEventListener2 != null) {
            adEventListener2.notifyAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
        AdEventListener2 adEventListener2 = this.listener;
        if (adEventListener2 != null) {
            adEventListener2.onAdImpression();
        }
    }

    @Override
    public final void onAdLeftApp() {
        AdEventListener2 adEventListener2 = this.listener;
        if (adEventListener2 != null) {
            adEventListener2.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        AdEventListener2 adEventListener2 = this.listener;
        if (adEventListener2 != null) {
            adEventListener2.onAdOpened();
        }
    }

    @Override
    public final void onErrorCode(int errorCode) {
    }

    @Override
    public final void onAdData(ChainedErrorParcel errorParcel) {
        AdEventListener2 adEventListener2 = this.listener;
        if (adEventListener2 != null) {
            // The listener receives the parcel converted through toResponseInfo; that conversion
            // runs only when a listener is set.
            adEventListener2.onAdFailedToLoad(errorParcel.toResponseInfo());
        }
    }

    /**
     * onAdReady (a recorded click) maps to the listener's onAdClicked, while onAdClicked here calls
     * notifyAdClicked.
     */
    @Override
    public final void onAdReady() {
        AdEventListener2 adEventListener2 = this.listener;
        if (adEventListener2 != null) {
            adEventListener2.onAdClicked();
        }
    }
}
