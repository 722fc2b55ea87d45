/*
 * Routes WebView callbacks to behaviour picked by mode, casting owner to the type that mode
 * expects. Mode 2 uses a TouchTarget for load errors and URL loading; modes 0 and 1 use a
 * WebViewScriptRequest or WebViewSession for renderer crashes. Any other combination falls back to
 * the default WebViewClient behaviour. In mode 2, decoded URL prefixes are matched in a fixed
 * order. Each outcome reports to the target's IAdCallback, then either finishes the target with a
 * code or opens the URL through an Intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class RoutingWebViewClient extends WebViewClient {
    /**
     * Its runtime type must match mode, or the casts below throw ClassCastException.
     */
    public final Object owner;
    /**
     * Values 0 and 1 handle renderer loss, and 2 handles errors and URL loading; other values keep
     * the defaults.
     */
    public final int mode;

    public RoutingWebViewClient(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode){
            case 2:
            TouchTarget touchTarget = (TouchTarget) this.owner;
            IAdCallback dataCallback = touchTarget.callback;
            // Each call re-reads callback and catches its own RemoteException, so a failed data
            // report still lets the error code be sent.
            if (dataCallback != null) {
                try {
                    dataCallback.onAdData(WorkRequest.create(1, (String) null, (String) null));
                } catch (RemoteException e) {
                    Logger2.logWarnException(StringDecoder.decode(-189983583369269L), e);
                }
            }
            IAdCallback codeCallback = touchTarget.callback;
            if (codeCallback != null) {
                try {
                    codeCallback.onErrorCode(0);
                } catch (RemoteException e) {
                    Logger2.logWarnException(StringDecoder.decode(-190133907224629L), e);
                }
            }
            break;
            default:
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            break;
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.mode){
            case 0:

            StringDecoder.decode(-1883703936546869L);
            renderProcessGoneDetail.toString();
            StringDecoder.decode(-1884356771575861L);
            Objects.toString(webView);

            StringDecoder.decode(-1884416901118005L);
            WebViewScriptRequest scriptRequest = (WebViewScriptRequest) this.owner;
            // Clears the owner's reference only when the crashed view is the one it holds, so a
            // newer view is left in place; the view is destroyed either way.
            if (scriptRequest.getWebView() == webView) {
                StringDecoder.decode(-1884472735692853L);
                StringDecoder.decode(-1884528570267701L);
                scriptRequest.webViewRef = new WeakViewRef(null);
            }
            webView.destroy();
            // Returning true reports the renderer loss as handled, so the app process keeps
            // running.
            return true;

            case 1:

            renderProcessGoneDetail.toString();
            String.valueOf(webView);
            StringDecoder.decode(-1034365563828277L);
            StringDecoder.decode(-1032819375601717L);
            StringDecoder.decode(-1032879505143861L);
            WebViewController controller = (WebViewSession) this.owner;
            // Same rule as mode 0, applied to a WebViewSession.
            if (controller.getWebView() == webView) {
                StringDecoder.decode(-1032935339718709L);
                StringDecoder.decode(-1032991174293557L);
                controller.webViewRef = new WeakViewRef(null);
            }
            webView.destroy();
            return true;
            default:
            return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.mode){
            case 2:
                TouchTarget touchTarget = (TouchTarget) this.owner;
                // URLs under the target's own prefix leave result at 0, so false is returned and
                // the WebView loads them itself.
                boolean startsWith = url.startsWith(touchTarget.getUrlPrefix());
                int result = 0;
                if (!startsWith) {
                    // Prefixes are tried in order, and only the first match acts. This one reports
                    // data code 3 and error code 3, then finishes with 0.
                    if (url.startsWith(StringDecoder.decode(-189734475266101L))) {
                        IAdCallback dataCallback = touchTarget.callback;
                        if (dataCallback != null) {
                            try {
                                dataCallback.onAdData(WorkRequest.create(3, (String) null, (String) null));
                            } catch (RemoteException e) {
                                Logger2.logWarnException(StringDecoder.decode(-188372970633269L), e);
                            }
                        }
                        IAdCallback codeCallback = touchTarget.callback;
                        if (codeCallback != null) {
                            try {
                                codeCallback.onErrorCode(3);
                            } catch (RemoteException e) {
                                Logger2.logWarnException(StringDecoder.decode(-188523294488629L), e);
                            }
                        }
                        touchTarget.finishWithCode(0);
                    } else if (url.startsWith(StringDecoder.decode(-189811784677429L))) {
                        IAdCallback dataCallback = touchTarget.callback;
                        if (dataCallback != null) {
                            try {
                                dataCallback.onAdData(WorkRequest.create(1, (String) null, (String) null));
                            } catch (RemoteException e) {
                                Logger2.logWarnException(StringDecoder.decode(-188123862530101L), e);
                            }
                        }
                        IAdCallback codeCallback = touchTarget.callback;
                        if (codeCallback != null) {
                            try {
                                codeCallback.onErrorCode(0);
                            } catch (RemoteException e) {
                                Logger2.logWarnException(StringDecoder.decode(-188274186385461L), e);
                            }
                        }
                        touchTarget.finishWithCode(0);
                    } else {
                        boolean matches = url.startsWith(StringDecoder.decode(-189914863892533L));
                        Context context = touchTarget.context;
                        if (matches) {
                            IAdCallback callback = touchTarget.callback;
                            if (callback != null) {
                                try {
                                    callback.onAdClicked();
                                } catch (RemoteException e) {
                                    Logger2.logWarnException(StringDecoder.decode(-188974266054709L), e);
                                }
                            }
                            // A numeric query parameter is converted by dipToPixels and passed to
                            // finishWithCode; a value of 50 passes dipToPixels(50, context). A
                            // missing, empty or non-numeric value finishes with 0.
                            String queryParameter = Uri.parse(url).getQueryParameter(StringDecoder.decode(-187410897958965L));
                            if (!TextUtils.isEmpty(queryParameter)) {
                                try {
                                    result = AdsGlobals.instance.jsonUtils.dipToPixels(Integer.parseInt(queryParameter), context);
                                } catch (NumberFormatException e) {
                                }
                            }
                            touchTarget.finishWithCode(result);
                        } else if (!url.startsWith(StringDecoder.decode(-188338610894901L))) {
                            IAdCallback callback = touchTarget.callback;
                            if (callback != null) {
                                try {
                                    callback.onAdReady();
                                    touchTarget.callback.onAdClosed();
                                } catch (RemoteException e) {
                                    Logger2.logWarnException(StringDecoder.decode(-188574834096181L), e);
                                }
                            }
                            if (touchTarget.deepLinkResolver != null) {
                                Uri parse = Uri.parse(url);
                                try {
                                    // If resolution throws RedirectException, the unmodified URI
                                    // is kept.
                                    parse = touchTarget.deepLinkResolver.resolveDeepLink(parse, context, null, null);
                                } catch (RedirectException e) {
                                    StringDecoder.decode(-188003603445813L);
                                    Logger2.logWarnMarker();
                                }
                                url = parse.toString();
                            }
                            // The Intent action is a decoded string, and the possibly rewritten
                            // URL becomes its data.
                            Intent intent = new Intent(StringDecoder.decode(-185834644961333L));
                            intent.setData(Uri.parse(url));
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // When no activity can handle the Intent, only a warning is
                                // logged.
                                Logger2.logWarnMarker();
                            }
                        }
                    }
                    // Every URL outside the target's prefix ends here. True is returned and the
                    // WebView does not load it, even when finishWithCode used result for a pixel
                    // value.
                    result = 1;
                }
                return result != 0;

            default:
            return super.shouldOverrideUrlLoading(webView, url);
        }


    }

}
