/*
 * Routes ad lifecycle events to one of several SCAR handlers, chosen by the kind fixed at
 * construction. Kinds 0 to 2 reach a ScarInterstitialAdHandler through three holder types, and
 * kinds 3 to 5 reach a ScarRewardedAdHandler through two. Any other kind, including the 6 set by
 * the adapter constructor, reaches a ListenerWrapper, and only for close and open. Each method
 * casts target by kind, so kind and target type must agree or a ClassCastException follows.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarAdListener {
    /**
     * Object whose handler receives the events; its required type depends on kind.
     */
    public final Object target;
    public final int kind;

    /**
     * Fixes kind 6, so only onClose and onStop act, both through the callback, which must really
     * be a ListenerWrapper; onAttach, onReset and onStart do nothing for this kind.
     */
    public ScarAdListener(AbstractAdViewAdapter adapter, AdCallbacks callback) {
        super();
        this.target = callback;
        this.kind = 6;
    }

    /**
     * Kind selects the branch in every method; target must be the type that branch casts to.
     */
    public ScarAdListener(Object target, int i) {
        super();
        this.target = target;
        this.kind = i;
    }

    /**
     * Reports a failed show by passing the error's code and text to onAdFailedToShow. Kinds
     * outside 0 to 5 match no case and do nothing.
     */
    public void onAttach(Container adError) {
        switch (this.kind) {
            case 0: {
                ScarInterstitialAdHandler scarInterstitialAdHandler = ((ScarInterstitialHolder) this.target).handler;
                // The message passed on is the whole error's toString text.
                String errorMessage = adError.toString();
                scarInterstitialAdHandler.onAdFailedToShow(adError.code, errorMessage);
                break;
            }
            case 1: {
                ScarInterstitialAdHandler scarInterstitialAdHandler = ((ScarInterstitialAdWrapper) this.target).handler;
                String errorMessage = adError.toString();
                scarInterstitialAdHandler.onAdFailedToShow(adError.code, errorMessage);
                break;
            }
            case 2: {
                ScarInterstitialAdHandler scarInterstitialAdHandler = ((ScarInterstitialAdapter) this.target).handler;
                String errorMessage = adError.toString();
                scarInterstitialAdHandler.onAdFailedToShow(adError.code, errorMessage);
                break;
            }
            case 3: {
                ScarRewardedAdHandler scarRewardedAdHandler = ((ScarAdWrapper) this.target).handler;
                String errorMessage = adError.toString();
                scarRewardedAdHandler.onAdFailedToShow(adError.code, errorMessage);
                break;
            }
            case 4: {
                ScarRewardedAdHandler scarRewardedAdHandler = ((ScarRewardedHolder2) this.target).handler;
                String errorMessage = adError.toString();
                scarRewardedAdHandler.onAdFailedToShow(adError.code, errorMessage);
                break;
            }
            // Kinds 4 and 5 both read a ScarRewardedHolder2 and act alike here; they differ only
            // in onReset.
            case 5: {
                ScarRewardedAdHandler scarRewardedAdHandler = ((ScarRewardedHolder2) this.target).handler;
                String errorMessage = adError.toString();
                scarRewardedAdHandler.onAdFailedToShow(adError.code, errorMessage);
                break;
            }
        }
    }

    /**
     * Reports a click. Only kinds 0, 1, 3 and 4 act; kinds 2 and 5 and every other kind do nothing
     * here.
     */
    public void onReset() {
        switch (this.kind) {
            case 0: {
                ((ScarInterstitialHolder) this.target).handler.onAdClicked();
                break;
            }
            case 1: {
                ((ScarInterstitialAdWrapper) this.target).handler.onAdClicked();
                break;
            }
            case 3: {
                ((ScarAdWrapper) this.target).handler.onAdClicked();
                break;
            }
            case 4: {
                ((ScarRewardedHolder2) this.target).handler.onAdClicked();
                break;
            }
        }
    }

    /**
     * Reports the ad closed. Every kind acts, and kinds outside 0 to 5 need target to be a
     * ListenerWrapper.
     */
    public final void onClose() {
        switch (this.kind) {
            case 0: {
                ((ScarInterstitialHolder) this.target).handler.onAdClosed();
                break;
            }
            case 1: {
                ((ScarInterstitialAdWrapper) this.target).handler.onAdClosed();
                break;
            }
            case 2: {
                ((ScarInterstitialAdapter) this.target).handler.onAdClosed();
                break;
            }
            case 3: {
                ((ScarAdWrapper) this.target).handler.onAdClosed();
                break;
            }
            case 4: {
                ((ScarRewardedHolder2) this.target).handler.onAdClosed();
                break;
            }
            case 5: {
                ((ScarRewardedHolder2) this.target).handler.onAdClosed();
                break;
            }
            // Reached by kind 6 and any other unlisted kind; the double cast fails unless target
            // is a ListenerWrapper.
            default: {
                ((ListenerWrapper) ((AdCallbacks) this.target)).notifyClosed();
                break;
            }
        }
    }

    /**
     * Reports the ad opened, with the same kind routing as onClose.
     */
    public final void onStop() {
        switch (this.kind) {
            case 0: {
                ((ScarInterstitialHolder) this.target).handler.onAdOpened();
                break;
            }
            case 1: {
                ((ScarInterstitialAdWrapper) this.target).handler.onAdOpened();
                break;
            }
            case 2: {
                ((ScarInterstitialAdapter) this.target).handler.onAdOpened();
                break;
            }
            case 3: {
                ((ScarAdWrapper) this.target).handler.onAdOpened();
                break;
            }
            case 4: {
                ((ScarRewardedHolder2) this.target).handler.onAdOpened();
                break;
            }
            case 5: {
                ((ScarRewardedHolder2) this.target).handler.onAdOpened();
                break;
            }
            default: {
                ((ListenerWrapper) ((AdCallbacks) this.target)).notifyOpened();
                break;
            }
        }
    }

    /**
     * Reports an impression for kinds 0 to 5; every other kind, including 6, does nothing.
     */
    public void onStart() {
        switch (this.kind) {
            case 0: {
                ((ScarInterstitialHolder) this.target).handler.onAdImpression();
                break;
            }
            case 1: {
                ((ScarInterstitialAdWrapper) this.target).handler.onAdImpression();
                break;
            }
            case 2: {
                ((ScarInterstitialAdapter) this.target).handler.onAdImpression();
                break;
            }
            case 3: {
                ((ScarAdWrapper) this.target).handler.onAdImpression();
                break;
            }
            case 4: {
                ((ScarRewardedHolder2) this.target).handler.onAdImpression();
                break;
            }
            case 5: {
                ((ScarRewardedHolder2) this.target).handler.onAdImpression();
                break;
            }
        }
    }
}
