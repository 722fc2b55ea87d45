/*
 * Holds loaded ads by key and renders them into a host's ViewGroup on request over a binder.
 * storeAd records an ad and posts its response info through the adLoader, whose future reports
 * back through a StateCallback on the executor. Transaction code 1 unpacks a key, a context and a
 * view group and calls sendMessage. sendMessage removes the ad and builds either a centered
 * container for a banner holder or a native layout with headline, body and media views registered
 * on an AdOverlayView. getResponseInfo reduces many ad wrapper types to one body string.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import icu.nullptr.nativetest.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class NativeAdPresenter extends BinderBase implements AdRequestService2 {
    public SignalManager adLoader;
    public final Context context;
    public final WeakReference contextRef;
    /**
     * Guarded by this: storeAd is synchronized, and sendMessage reads and removes entries under
     * the same lock, so each stored ad is taken out at most once.
     */
    public final HashMap nativeAds = new HashMap();
    public final InterstitialLoader2 reporter;
    public final Executor2 executor;

    /**
     * Passes the binder interface descriptor to BinderBase.
     */
    public NativeAdPresenter(Context context, WeakReference weakReference, InterstitialLoader2 interstitialLoader2, Executor2 executor2) {
        super(StringDecoder.decode(-1730133085911093L));
        this.context = context;
        this.contextRef = weakReference;
        this.reporter = interstitialLoader2;
        this.executor = executor2;
    }

    /**
     * Builds an AdSignal from an AdRequest.Builder whose extras bundle holds a single string pair.
     */
    public static AdSignal createAdRequest() {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(-603408545347637L), StringDecoder.decode(-603472969857077L));
        com.google.android.gms.ads.AdRequest.Builder adRequest$Builder = new com.google.android.gms.ads.AdRequest.Builder();
        adRequest$Builder.a(bundle);
        return new AdSignal(adRequest$Builder);
    }

    /**
     * Each supported wrapper type is reduced to a TaggedWrapper around an InfoProvider, and that
     * provider's getBody is the result. RemoteExceptions during lookup are logged and leave the
     * provider null. An unknown type, a null wrapper or provider, or a failing getBody all return
     * the same default string.
     */
    public static String getResponseInfo(Object ad) {
        TaggedWrapper taggedWrapper;
        if (ad instanceof JsonErrorResponse) {
            taggedWrapper = ((JsonErrorResponse) ad).errorBody;
        } else {
            InfoProvider infoProvider = null;
            if (ad instanceof RequestLauncher) {
                RequestLauncher requestLauncher = (RequestLauncher) ad;
                try {
                    infoProvider = requestLauncher.dispatcher.getInfoProvider();
                } catch (RemoteException e) {
                    Logger2.logWarnException(StringDecoder.decode(-1824244409301045L), e);
                }
                taggedWrapper = new TaggedWrapper(infoProvider);
            } else if (ad instanceof LegacyAdWrapper) {
                LegacyAdWrapperImpl legacyAdWrapper = (LegacyAdWrapperImpl) ad;
                try {
                    AdManagerInterface adManagerInterface = legacyAdWrapper.adManager;
                    if (adManagerInterface != null) {
                        infoProvider = adManagerInterface.fetchInfo();
                    }
                } catch (RemoteException e2) {
                    Logger2.logWarnException(StringDecoder.decode(-2055103196428341L), e2);
                }
                taggedWrapper = new TaggedWrapper(infoProvider);
            } else if (ad instanceof AdServiceWrapper) {
                AdServiceWrapper adServiceWrapper = (AdServiceWrapper) ad;
                try {
                    IAdService iAdService = adServiceWrapper.service;
                    if (iAdService != null) {
                        infoProvider = iAdService.getMediaView();
                    }
                } catch (RemoteException e3) {
                    Logger2.logWarnException(StringDecoder.decode(-2448320337279029L), e3);
                }
                taggedWrapper = new TaggedWrapper(infoProvider);
            } else if (ad instanceof MediaServiceWrapper) {
                MediaServiceWrapper mediaServiceWrapper = (MediaServiceWrapper) ad;
                try {
                    IAdService iAdService2 = mediaServiceWrapper.service;
                    if (iAdService2 != null) {
                        infoProvider = iAdService2.getMediaView();
                    }
                } catch (RemoteException e4) {
                    Logger2.logWarnException(StringDecoder.decode(-2457245279320117L), e4);
                }
                taggedWrapper = new TaggedWrapper(infoProvider);
            } else if (ad instanceof BannerViewHolder) {
                BannerAdManager bannerAdManager = ((BannerViewHolder) ad).bannerManager;
                try {
                    AdManagerInterface adManagerInterface2 = bannerAdManager.adManager;
                    if (adManagerInterface2 != null) {
                        infoProvider = adManagerInterface2.fetchInfo();
                    }
                } catch (RemoteException e5) {
                    Logger2.logWarnException(StringDecoder.decode(-1725133743978549L), e5);
                    infoProvider = null;
                }
                // Unlike the other branches, a banner holder without a provider gives a null
                // wrapper rather than a wrapper around null; both end in the default string.
                if (infoProvider != null) {
                    taggedWrapper = new TaggedWrapper(infoProvider);
                } else {
                    taggedWrapper = null;
                }
            } else if (ad instanceof NativeAd) {
                taggedWrapper = ((NativeAd) ad).c();
            } else {
                return StringDecoder.decode(-603537394366517L);
            }
        }
        if (taggedWrapper != null) {
            InfoProvider infoProvider3 = (InfoProvider) taggedWrapper.target;
            if (infoProvider3 != null) {
                try {
                    return infoProvider3.getBody();
                } catch (RemoteException unused) {
                }
            }
        }
        return StringDecoder.decode(-603537394366517L);
    }

    @Override
    public final void sendMessage(String key, WrappedObject contextWrapper, WrappedObject viewGroupWrapper) {
        Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
        ViewGroup viewGroup = (ViewGroup) ObjectWrapper.unwrap(viewGroupWrapper);
        // A null context or view group does nothing and leaves the ad stored under its key.
        if (context != null && viewGroup != null) {
            Object ad;
            synchronized (this) {
                ad = this.nativeAds.get(key);
                // Removing inside the lock means two calls with the same key cannot both render
                // the ad. An unknown key yields null and renders nothing.
                if (ad != null) {
                    this.nativeAds.remove(key);
                }
            }
            // Banner holders take the branch after this block and native ads get a layout here.
            // Any other type was already removed but is never shown.
            if (!(ad instanceof BannerViewHolder)) {
                if (ad instanceof NativeAd) {
                    NativeAd nativeAd = (NativeAd) ad;
                    AdOverlayView adOverlayView = new AdOverlayView(context);
                    adOverlayView.setTag(StringDecoder.decode(-602278968948789L));
                    // Passing -1 for width and height means MATCH_PARENT.
                    AdEventListener2.applyMatchParent(adOverlayView, -1, -1);
                    viewGroup.addView(adOverlayView);
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setTag(StringDecoder.decode(-602330508556341L));
                    // Orientation 1 stacks the children vertically, and background -1 is opaque
                    // white.
                    linearLayout.setOrientation(1);
                    AdEventListener2.applyMatchParent(linearLayout, -1, -1);
                    linearLayout.setBackgroundColor(-1);
                    adOverlayView.addView(linearLayout);
                    Resources resources = AppGlobals.instance.services.getResources();
                    // Labels come from string resources when resources are available, otherwise
                    // from a fixed fallback. Label views pass 0.0f where value views pass 12.0f
                    // and black text.
                    linearLayout.addView(AdEventListener2.createTextView(context, resources == null ? StringDecoder.decode(-602377753196597L) : resources.getString(R.string.native_headline), android.R.style.TextAppearance_Small, -9210245, 0.0f, StringDecoder.decode(-602416407902261L)));
                    TextView createTextView = AdEventListener2.createTextView(context, StringDecoder.asText(nativeAd.b()), android.R.style.TextAppearance_Medium, -16777216, 12.0f, StringDecoder.decode(-602502307248181L));
                    // Each asset view (headline, body, media) is registered with the overlay under
                    // its own key, so the overlay knows which view holds which asset.
                    adOverlayView.sendViewEvent(StringDecoder.decode(-1819348146583605L), createTextView);
                    linearLayout.addView(createTextView);
                    linearLayout.addView(AdEventListener2.createTextView(context, resources == null ? StringDecoder.decode(-602008386009141L) : resources.getString(R.string.native_body), android.R.style.TextAppearance_Small, -9210245, 0.0f, StringDecoder.decode(-602029860845621L)));
                    TextView createTextView2 = AdEventListener2.createTextView(context, StringDecoder.asText(nativeAd.a()), android.R.style.TextAppearance_Medium, -16777216, 12.0f, StringDecoder.decode(-602098580322357L));
                    adOverlayView.sendViewEvent(StringDecoder.decode(-1819640204359733L), createTextView2);
                    linearLayout.addView(createTextView2);
                    linearLayout.addView(AdEventListener2.createTextView(context, resources == null ? StringDecoder.decode(-602137235028021L) : resources.getString(R.string.native_media_view), android.R.style.TextAppearance_Small, -9210245, 0.0f, StringDecoder.decode(-602184479668277L)));
                    View frameContainerView = new FrameContainerView(context);
                    frameContainerView.setTag(StringDecoder.decode(-600629701507125L));
                    adOverlayView.sendViewEvent(StringDecoder.decode(-1819412571093045L), frameContainerView);
                    synchronized (frameContainerView) {
                    }
                    synchronized (frameContainerView) {
                    }
                    linearLayout.addView(frameContainerView);
                    // nativeAd.d() goes to the overlay's remote service only when one exists; a
                    // RemoteException there is logged and rendering continues.
                    RemoteAppService remoteAppService = adOverlayView.remoteService;
                    if (remoteAppService != null) {
                        try {
                            remoteAppService.removeCallback(nativeAd.d());
                        } catch (RemoteException unused) {
                            StringDecoder.decode(-1817784778487861L);
                            Logger2.logErrorMarker();
                        }
                    }
                }
                return;
            }
            BannerViewHolder bannerViewHolder = (BannerViewHolder) ad;
            LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setTag(StringDecoder.decode(-601664788625461L));
            AdEventListener2.applyMatchParent(linearLayout2, -1, -1);
            // Gravity 17 is CENTER, so the banner sits centered inside a full-size container.
            linearLayout2.setGravity(17);
            linearLayout2.addView(bannerViewHolder);
            bannerViewHolder.setTag(StringDecoder.decode(-601694853396533L));
            viewGroup.addView(linearLayout2);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; any other code returns false and is left unhandled
        // here.
        if (code != 1) {
            return false;
        }
        String key = data.readString();
        WrappedObject contextWrapper = ObjectWrapper.fromBinder(data.readStrongBinder());
        WrappedObject viewGroupWrapper = ObjectWrapper.fromBinder(data.readStrongBinder());
        // Requires that the parcel holds nothing beyond the key and the two binders before
        // anything is rendered.
        ParcelUtil.enforceNoDataAvail(data);
        sendMessage(key, contextWrapper, viewGroupWrapper);
        // Success is written to the reply even when sendMessage rendered nothing.
        reply.writeNoException();
        return true;
    }

    /**
     * Storing and posting share the instance lock, so an ad is already visible to sendMessage
     * before its response info is posted.
     */
    public final synchronized void storeAd(String key, Object ad, String token) {
        this.nativeAds.put(key, ad);
        postToWebView(getResponseInfo(ad), token);
    }

    /**
     * Prefers the weakly held context and falls back to the strong one once the reference is
     * cleared.
     */
    public final Context getContext() {
        Context context = (Context) this.contextRef.get();
        return context == null ? this.context : context;
    }

    public final synchronized void postToWebView(String responseInfo, String token) {
        SettableFuture settableFuture;
        try {
            // A null adLoader surfaces as a NullPointerException here. The failure is logged, and
            // the reporter is told to show for this token instead of waiting on a future.
            settableFuture = this.adLoader.subscribe(responseInfo);
        } catch (NullPointerException e) {
            AppGlobals.instance.services.logException(StringDecoder.decode(-603292581230645L), e);
            this.reporter.showWhenReady(token);
            return;
        }
        // When the future completes, DispatchTask runs a StateCallback in mode 0 for this token on
        // the executor. postToWebViewAlt differs only in using mode 1 and its own log key.
        settableFuture.addListener(new DispatchTask(0, settableFuture, new StateCallback(this, token, 0)), this.executor);
    }

    public final synchronized void postToWebViewAlt(String responseInfo, String token) {
        SettableFuture settableFuture;
        try {
            settableFuture = this.adLoader.subscribe(responseInfo);
        } catch (NullPointerException e) {
            AppGlobals.instance.services.logException(StringDecoder.decode(-601810817513525L), e);
            this.reporter.showWhenReady(token);
            return;
        }
        settableFuture.addListener(new DispatchTask(0, settableFuture, new StateCallback(this, token, 1)), this.executor);
    }
}
