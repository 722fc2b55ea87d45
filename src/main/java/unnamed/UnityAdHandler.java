/*
 * Adapts a Unity Ads load and show to mediation callbacks. loadAd checks two server parameters and
 * the context, then hands loading to the provider with a ListenerHolder. A successful load records
 * the placement and obtains the event listener by passing this handler to the callback. showAd
 * then shows that placement on the remembered activity with this handler as show listener, and the
 * show callbacks forward to that listener. Load errors go to the callback, show errors to the
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;

import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.lang.ref.WeakReference;

public final class UnityAdHandler implements ResponseHolder2, IUnityAdsLoadListener, IUnityAdsShowListener {
    public String adObjectId;
    /**
     * Set from the server parameters in loadAd and overwritten by whichever load callback fires;
     * showAd uses it as the placement.
     */
    public String adUnitId;
    /**
     * Weak, so this handler does not keep the activity alive; showAd reports error 104 once it is
     * cleared.
     */
    public WeakReference<Activity> activityRef;
    public final Converter adCallback;
    /**
     * Null until a load succeeds; every show callback returns early while it is null.
     */
    public OutputListener listener;
    public final UnityAdsProvider loader;
    public final BundledRequest config;
    public final ShowHelper showHelper;

    static {
        StringDecoder.decode(-175556788222005L);
    }

    public UnityAdHandler(BundledRequest config, Converter adCallback, UnityAdsProvider loader, ShowHelper showHelper) {
        this.config = config;
        this.adCallback = adCallback;
        this.loader = loader;
        this.showHelper = showHelper;
    }

    public final void loadAd() {
        BundledRequest bundledRequest = this.config;
        Context context = bundledRequest.context;
        BaseBundle bundle = bundledRequest.serverParameters;
        String configuredId = bundle.getString(StringDecoder.decode(-158471408318517L));
        String unitId = bundle.getString(StringDecoder.decode(-158501473089589L));
        this.adUnitId = unitId;
        // The game id and the placement id must both be set, or the request fails with code 101.
        boolean idsSet = CoroutineUtils.areValid(configuredId, unitId);
        Converter converter = this.adCallback;
        if (!idsSet) {
            converter.accept(new Container(101, StringDecoder.decode(-158531537860661L), StringDecoder.decode(-159244502431797L), null));
            return;
        }
        // Showing needs an Activity, so any other context fails with code 105 before loading
        // starts.
        if (!(context instanceof Activity)) {
            converter.accept(new Container(105, StringDecoder.decode(-159377646417973L), StringDecoder.decode(-159051228903477L), null));
            return;
        }
        this.activityRef = new WeakReference<>((Activity) context);
        // The holder carries both ids, the ad config and a last argument of 3, alongside this
        // handler.
        this.loader.load(context, configuredId, new ListenerHolder(this, context, configuredId, unitId, bundledRequest.adConfig, 3));
    }

    public final void showAd() {
        WeakReference<Activity> weakReference = this.activityRef;
        Activity activity = weakReference == null ? null : weakReference.get();
        // A never-loaded or collected activity ends here, and the error reaches a listener only if
        // one exists.
        if (activity == null) {
            String domain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
            StringDecoder.decode(-175127291492405L);
            StringDecoder.decode(-175342039857205L);
            OutputListener outputListener = this.listener;
            if (outputListener == null) {
                return;
            }
            outputListener.onOutput(new Container(104, StringDecoder.decode(-174981262604341L), StringDecoder.decode(-175092931754037L), null));
            return;
        }
        if (this.adUnitId == null) {
            String domain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
            StringDecoder.decode(-175775831554101L);
        }
        String objectId = this.adObjectId;
        this.showHelper.getClass();
        // Options carry the object id and the config's show option under a decoded key.
        UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
        unityAdsShowOptions.setObjectId(objectId);
        unityAdsShowOptions.set(StringDecoder.decode(-175513838549045L), this.config.showOption);
        UnityAds.show(activity, this.adUnitId, unityAdsShowOptions, this);
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String placementId) {
        String.format(StringDecoder.decode(-159618164586549L), placementId);
        String domain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        this.adUnitId = placementId;
        // The callback turns this handler into the listener that receives show events.
        this.listener = (OutputListener) this.adCallback.convert2(this);
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        this.adUnitId = placementId;
        Container container = CoroutineUtils.createLoadError(error, message);
        String domain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        container.toString();
        // Load failures go to the load callback rather than the event listener.
        this.adCallback.accept(container);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String placementId) {
        String.format(StringDecoder.decode(-160142150596661L), placementId);
        String domain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        AdEventsListener adEventsListener = this.listener;
        if (adEventsListener == null) {
            return;
        }
        // A click is reported as a click followed immediately by its end.
        adEventsListener.onAdClick();
        this.listener.onAdClickEnd();
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
        String.format(StringDecoder.decode(-158746286225461L), placementId);
        String domain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        AdEventsListener adEventsListener = this.listener;
        if (adEventsListener == null) {
            return;
        }
        // Closed is reported regardless of the completion state.
        adEventsListener.onAdClosed();
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Container container = CoroutineUtils.createShowError(error, message);
        String domain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        container.toString();
        OutputListener outputListener = this.listener;
        if (outputListener == null) {
            return;
        }
        // Show failures, converted by createShowError, go to the listener.
        outputListener.onOutput(container);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String placementId) {
        String.format(StringDecoder.decode(-160455683209269L), placementId);
        String domain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        AdEventsListener adEventsListener = this.listener;
        if (adEventsListener == null) {
            return;
        }
        // The start of the show is reported as the ad opening.
        adEventsListener.onAdOpened();
    }
}
