/*
 * Opens a full-screen overlay for an ad web view. launch takes the overlay component from the
 * request future and makes the web view clickable. It builds playback options, reading the
 * FlagHolder only when allowed is true, and schedules the continuation's timeout. It then resolves
 * the orientation and packs everything into an AdOverlayInfoParcel, which CodecListAdapter
 * launches in the given context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher2 implements Launcher {
    public final AdRequest2 params;
    public final SettableFuture request;
    public final AdConfig2 response;
    public final AdWebViewInterface host;
    public final boolean allowed;
    public final RequestConfig3 config;
    public final FlagHolder mediator;
    public final OfflineAdNotifier extras;

    public OverlayLauncher2(
        AdRequest2 params,
        SettableFuture request,
        AdConfig2 response,
        AdWebViewInterface host,
        RequestConfig3 config,
        boolean allowed,
        FlagHolder mediator,
        OfflineAdNotifier extras
    ) {
        this.params = params;
        this.request = request;
        this.response = response;
        this.host = host;
        this.config = config;
        this.allowed = allowed;
        this.mediator = mediator;
        this.extras = extras;
    }

    @Override
    public final void launch(boolean showAd, Context context, DelayedSignalScheduler continuation) {
        OverlayComponent overlayState = (OverlayComponent) StringDecoder.getFromFuture(request);
        AdWebViewInterface adWebView = host;
        // The web view is made clickable before the overlay is built around it.
        adWebView.setClickable(true);
        boolean allowed = this.allowed;
        boolean defaultFlag;
        boolean muted;
        float volume;

        defaultFlag = true;
        FlagHolder mediator = this.mediator;
        // With allowed false the mediator is never read: the flag stays true, paused stays false
        // and the volume stays 0.
        if (allowed) {
            boolean isDefault = defaultFlag;
            boolean flag = mediator.enabledOrDefault(isDefault);
            defaultFlag = flag;
        }

        boolean requestFunds = true;
        boolean maybeMuted = false;
        if (allowed) {
            // paused and volume are read in two separate locked blocks, so they can reflect
            // different moments if the mediator changes in between.
            synchronized (mediator) {
                boolean value = mediator.paused;
                maybeMuted = value;
            }
        }

        muted = maybeMuted;
        volume = 0.0f;
        if (allowed) {
            synchronized (mediator) {
                float overlayVisible = mediator.volume;
                volume = overlayVisible;
            }
        }
        boolean paused = muted;
        boolean muted2 = defaultFlag;
        float calculatedVolume = volume;

        AdConfig2 adConfig = response;
        boolean nativeAdMode = adConfig.replayable;
        boolean adState = false;
        // Arguments in order: the mediator's enabled-or-default flag, true, paused, volume, the
        // caller's showAd, the config's replayable flag, then false.
        ParcelableOptions playbackOptions = new ParcelableOptions(muted2, requestFunds, paused, calculatedVolume, showAd, nativeAdMode, adState);
        // A null continuation schedules no timeout, and null is what goes into the parcel.
        if (continuation != null) {
            continuation.scheduleTimeout();
        }

        CodecListAdapter launcher = AppGlobals.instance.codecListAdapter;

        Object creator = AdOverlayInfoParcel.CREATOR;
        FullScreenListener delegate = (FullScreenListener) overlayState.sessionSource.get();

        int orientation = adConfig.orientation;
        int rotationDirection = -1;
        // An orientation of -1 is resolved from the request callback: value 1 gives 7 and value 2
        // gives 6. Any other value, or no callback at all, logs and keeps the config's -1. For
        // example, a callback value of 2 makes orientationValue 6.
        if (orientation == rotationDirection) {
            RequestConfig3 requestConfig = config;
            IntParcelable2 info = requestConfig.callback;
            if (info != null) {
                int value = info.value;
                if (value == 1) {
                    orientation = 7;
                } else if (value == 2) {
                    orientation = 6;
                } else {
                    String fallbackMsg = StringDecoder.decode(-634126151448629L);
                    Logger2.logDebug(fallbackMsg);
                    orientation = adConfig.orientation;
                }
            } else {
                String fallbackMsg = StringDecoder.decode(-634126151448629L);
                Logger2.logDebug(fallbackMsg);
                orientation = adConfig.orientation;
            }
        }
        int orientationValue = orientation;

        String template = adConfig.bannerTemplate;
        JsonConfig5 adInfo = adConfig.nativeAdInfo;
        String title = adInfo.title;
        OfflineAdNotifier adExtras = null;
        boolean vastEnabled = adConfig.vastEnabled;
        // The offline notifier is handed to the overlay only when VAST is enabled in the config;
        // otherwise it gets null.
        if (vastEnabled) {
            adExtras = extras;
        }
        RequestConfig3 requestData = config;
        String configKey = requestData.requestId;
        AdRequest2 origin = params;
        String adName = adInfo.name;
        AdOverlayInfoParcel overlayParcel = new AdOverlayInfoParcel(
            delegate,
            adWebView,
            orientationValue,
            origin,
            template,
            playbackOptions,
            title,
            adName,
            configKey,
            continuation,
            adExtras
        );
        CodecListAdapter.launchOverlay(context, overlayParcel, true);
    }
}
