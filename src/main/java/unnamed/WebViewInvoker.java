package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

/**
 * Kind 0 sends the message to onHandleInvocation, and any other kind to onHandleCallback.
 * Exceptions thrown by the bridge propagate to the caller.
 */
public final class WebViewInvoker implements WebMessageDispatcher {
    public final int kind;
    public final WebViewBridgeInterface bridge;
    public WebViewInvoker(final WebViewBridgeInterface bridge, final int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void dispatchMessage(final WebView webView, final CompatWebMessage compatWebMessage, final Uri uri, final boolean flag, final JsReplyProxyHolder jsReplyProxyHolder) throws IllegalAccessException, InvocationTargetException, JSONException {
        switch (this.kind) {
            case 0: {
                this.bridge.onHandleInvocation(webView, compatWebMessage, uri, flag, jsReplyProxyHolder);
                break;
            }
            default: {
                this.bridge.onHandleCallback(webView, compatWebMessage, uri, flag, jsReplyProxyHolder);
                break;
            }
        }
    }
}
