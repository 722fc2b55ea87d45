package unnamed;

import android.content.Context;

/**
 * The action a listener set runs on each listener; kind picks the callback, which repeats on the
 * listener the event its notifier received. Kind 7 is a future callback that logs a failed
 * future. The remaining kinds are events handed on as values and call nothing.
 */
public final class AdEvent implements ValueCallback3, CodecInfoSource {
    public final int kind;

    public AdEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        switch (kind) {
            case 11:
                ((AdListener2) listener).onAdClicked();
                return;
            case 12:
                ((ResultCallback8) listener).onFinished();
                return;
            case 16:
                ((ViewEventListener) listener).onStarted();
                return;
            case 18:
                ((ResultCallback2) listener).onStart();
                return;
            case 19:
                ((ResultCallback2) listener).onStop();
                return;
            case 20:
                ((StopListener) listener).onStop();
                return;
            case 23:
                ((FullScreenListener) listener).onOverlayStarted();
                return;
            case 24:
                ((FullScreenListener) listener).onOverlayResumed();
                return;
            case 25:
                ((FullScreenListener) listener).onOverlayCreated();
                return;
            case 26:
                ((FullScreenListener) listener).onOverlayPaused();
                return;
            case 27:
                ((FullScreenListener) listener).onOverlayClosing();
                return;
            case 28:
                ((AdManagerView) listener).refreshAd();
                return;
            case 29:
                ((AdManagerView) listener).showRefreshedAd();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.logWarn(String.valueOf(error));
    }

    /**
     * Builds an ad web view in its container, with the clients attached, while disk access is
     * allowed on this thread. Any failure, the web view provider's included, comes back as
     * WebViewCreationException.
     */
    public static AdWebViewInterface createWebView(ScreenState state, SwitchHolder switchHolder, AdRequest2 request, Context context, String url, DeepLinkResolver deepLinkResolver, FileLogger fileLogger, GestureEvents gestureEvents, AdHolder2 adHolder, OfflineAdNotifier notifier, AdConfig2 adConfig, AdResponseConfig responseConfig, UriRewriter rewriter, boolean persistent, boolean secure) throws WebViewCreationException {
        try {
            return (AdWebViewInterface) ApkSignatureVerifier.runWithRelaxedStrictMode(new WebViewFactory2(state, switchHolder, request, context, url, deepLinkResolver, fileLogger, gestureEvents, adHolder, notifier, adConfig, responseConfig, rewriter, persistent, secure));
        } catch (Throwable e) {
            throw new WebViewCreationException(e);
        }
    }

    public static AdWebViewInterface create(ScreenState state, SwitchHolder switchHolder, AdRequest2 request, Context context, String url, DeepLinkResolver deepLinkResolver, FileLogger fileLogger, GestureEvents gestureEvents, AdHolder2 adHolder, OfflineAdNotifier notifier, AdConfig2 adConfig, AdResponseConfig responseConfig, UriRewriter rewriter, boolean persistent, boolean secure) throws WebViewCreationException {
        return createWebView(state, switchHolder, request, context, url, deepLinkResolver, fileLogger, gestureEvents, adHolder, notifier, adConfig, responseConfig, rewriter, persistent, secure);
    }

    public static AdWebViewInterface newWebView(ScreenState state, SwitchHolder switchHolder, AdRequest2 request, Context context, String url, DeepLinkResolver deepLinkResolver, FileLogger fileLogger, GestureEvents gestureEvents, AdHolder2 adHolder, OfflineAdNotifier notifier, AdConfig2 adConfig, AdResponseConfig responseConfig, UriRewriter rewriter, boolean persistent, boolean secure) throws WebViewCreationException {
        return createWebView(state, switchHolder, request, context, url, deepLinkResolver, fileLogger, gestureEvents, adHolder, notifier, adConfig, responseConfig, rewriter, persistent, secure);
    }
}
