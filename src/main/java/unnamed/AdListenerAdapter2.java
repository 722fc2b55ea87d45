/*
 * Routes ad lifecycle events to one of two targets, chosen by which constructor ran. With type 0
 * (a presenter and a string), only custom-click errors do anything: the response info built from
 * the error is posted to the presenter's web view together with the stored string. With type 1 (an
 * adapter and an emitter), load, open, click and close events are forwarded to a remote controller
 * held in the target wrapper, and custom-click errors go to the wrapper's load-error handler.
 * Every forwarding path runs a main-thread check first, and remote failures are logged rather than
 * propagated.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdListenerAdapter2 extends AdEventListener2 {

    /**
     * Fixed by the constructor: 0 for the presenter constructor and 1 for the adapter constructor.
     * Every override switches on it.
     */
    public final int type;

    /**
     * Holds the string posted alongside response info for type 0, or the adapter for type 1.
     */
    public final Object data;

    /**
     * Holds the presenter for type 0, or the emitter for type 1, which the type-1 paths cast to
     * TaggedWrapper.
     */
    public final Object target;

    public AdListenerAdapter2(NativeAdPresenter nativeAdPresenter, String str) {
        super(7);
        this.type = 0;
        this.data = str;
        this.target = nativeAdPresenter;
    }

    private final void noOp() {
    }

    @Override // unnamed.AdEventListener2
    public void onAdImpression() {
        // The switch is empty, so impressions are ignored for both types.
        switch (this.type) {
        }
    }

    @Override // unnamed.AdEventListener2
    public void onAdClicked() {
        switch (this.type) {
            case 0:
                return;
            default:
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.target;
                // The main-thread check runs before any wrapper state is read.
                SharedHelpers.ensureMainThread(StringDecoder.decode(-2077926652639285L));
                AdDataHolder adDataHolder = (AdDataHolder) taggedWrapper.items;
                // When the wrapper's extra callback is absent, the data holder decides. A missing
                // holder logs a warning and drops the click, and a holder whose forwardClicks is
                // false drops it with a debug log. When extra is present, the click is always
                // forwarded.
                if ((MultiCallback) taggedWrapper.extra == null) {
                    if (adDataHolder == null) {
                        Logger2.logWarnException(StringDecoder.decode(-2077561580419125L), null);
                        return;
                    }
                    if (!adDataHolder.forwardClicks) {
                        Logger2.logDebug(StringDecoder.decode(-2076182895917109L));
                        return;
                    }
                }
                Logger2.logDebug(StringDecoder.decode(-2077711904274485L));
                // A RemoteException from the controller is logged and swallowed, so this listener
                // never throws to its caller.
                try {
                    ((RemoteController) taggedWrapper.target).notifyAdClicked();
                } catch (RemoteException e) {
                    Logger2.logWarnException(StringDecoder.decode(-2075963852585013L), e);
                }
                return;
        }
    }

    @Override // unnamed.AdEventListener2
    public void onAdClosed() {
        switch (this.type) {
            case 0:
                return;
            default:
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.target;
                SharedHelpers.ensureMainThread(StringDecoder.decode(-2088359128201269L));
                AdDataHolder adDataHolder = (AdDataHolder) taggedWrapper.items;
                // This uses the same gating as clicks, but the holder's forwardCloses flag
                // decides.
                if ((MultiCallback) taggedWrapper.extra == null) {
                    if (adDataHolder == null) {
                        Logger2.logWarnException(StringDecoder.decode(-2087994055981109L), null);
                        return;
                    }
                    if (!adDataHolder.forwardCloses) {
                        Logger2.logDebug(StringDecoder.decode(-2088827279636533L));
                        return;
                    }
                }
                Logger2.logDebug(StringDecoder.decode(-2088144379836469L));
                try {
                    ((RemoteController) taggedWrapper.target).notifyAdClosed();
                } catch (RemoteException e) {
                    Logger2.logWarnException(StringDecoder.decode(-2088646891010101L), e);
                }
                return;
        }
    }

    @Override // unnamed.AdEventListener2
    public void onAdLoaded() {
        switch (this.type) {
            case 0:
                return;
            default:
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.target;
                // Loaded and opened events skip the holder gating and are forwarded whenever type
                // is not 0.
                SharedHelpers.ensureMainThread(StringDecoder.decode(-2092409282361397L));
                Logger2.logDebug(StringDecoder.decode(-2092593965955125L));
                try {
                    ((RemoteController) taggedWrapper.target).notifyAdLoaded();
                    return;
                } catch (RemoteException e) {
                    Logger2.logWarnException(StringDecoder.decode(-2093259685886005L), e);
                    return;
                }
        }
    }

    @Override // unnamed.AdEventListener2
    public void onAdOpened() {
        switch (this.type) {
            case 0:
                return;
            default:
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.target;
                SharedHelpers.ensureMainThread(StringDecoder.decode(-2417976393332789L));
                Logger2.logDebug(StringDecoder.decode(-2418710832740405L));
                try {
                    ((RemoteController) taggedWrapper.target).notifyAdOpened();
                    return;
                } catch (RemoteException e) {
                    Logger2.logWarnException(StringDecoder.decode(-2418826796857397L), e);
                    return;
                }
        }
    }

    @Override // unnamed.AdEventListener2
    public final void onCustomClick(JsonErrorResponse jsonErrorResponse) {
        switch (this.type) {
            // Type 0 converts the error into response info and posts it, with the stored string,
            // to the presenter's web view.
            case 0:
                ((NativeAdPresenter) this.target).postToWebView(NativeAdPresenter.getResponseInfo(jsonErrorResponse), (String) this.data);
                return;
            // Type 1 hands the raw error to the wrapper's load-error handler.
            default:
                ((TaggedWrapper) this.target).handleLoadError(jsonErrorResponse);
                return;
        }
    }

    /**
     * The adapter constructor sets type 1, so the forwarding branches of every callback are
     * active.
     */
    public AdListenerAdapter2(AbstractAdViewAdapter abstractAdViewAdapter, Emitter emitter) {
        super(7);
        this.type = 1;
        this.data = abstractAdViewAdapter;
        this.target = emitter;
    }
}
