package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Base of the loaders that fetch media for an ad web view ahead of playback. The view is held
 * weakly; events go back to it on the main thread, and are dropped once it is gone. Subclasses
 * override the load and release steps they support; the rest do nothing.
 */
public abstract class AdRequester {

    /** Name of the web view event every loader report is sent under (EventTask's, the precache success). */
    public static final String EVENT_NAME = StringDecoder.decode(-717538711304245L);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Context context;
    public final WeakReference webViewRef;
    public final WeakReference activeView;

    public AdRequester(AdWebViewInterface webView) {
        this.context = webView.getContext();
        this.webViewRef = new WeakReference(webView);
        this.activeView = this.webViewRef;
    }

    /**
     * Posts params to the requester's web view as one event.
     */
    public static void send(AdRequester requester, Map params) {
        final AdWebViewInterface view = (AdWebViewInterface) requester.webViewRef.get();
        if (view == null) {
            return;
        }
        final Map event = params;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                view.notifyEvent(EVENT_NAME, event);
            }
        });
    }

    public static void sendEvent(AdRequester requester, Map params) {
        send(requester, params);
    }

    public static void sendRequest(AdRequester requester, Map params) {
        send(requester, params);
    }

    public static void dispatch(AdRequester requester, Map params) {
        send(requester, params);
    }

    /**
     * Tells the view that loading url failed (BackgroundTask kind 1); cacheKey and detail may be null.
     */
    public final void reportFailure(String url, String cacheKey, String reason, String detail) {
        new BackgroundTask(this, url, cacheKey, reason, detail, 1).run();
    }

    public final void reportError(String url, String cacheKey, String reason, String detail) {
        reportFailure(url, cacheKey, reason, detail);
    }

    public boolean load(String url) {
        return handleUrl(url);
    }

    public boolean handleUrl(String url) {
        return false;
    }

    public boolean loadUrls(String url, String[] urls) {
        return load(url);
    }

    public boolean loadAsync(String url, String[] urls, LoaderTask task) {
        return loadUrls(url, urls);
    }

    public void release() {
    }

    public void onInitialized() {
    }

    public void releasePlayer() {
    }

    public void cancel() {
    }

    public void setMinPlaybackMs(int ms) {
    }

    public void setMinRebufferMs(int ms) {
    }

    public void setMaxBufferMs(int ms) {
    }

    public void setMinBufferMs(int ms) {
    }
}
