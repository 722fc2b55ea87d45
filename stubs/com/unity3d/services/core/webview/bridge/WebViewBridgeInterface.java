// Stand-in for the Unity Ads SDK class, which no reachable registry serves: the receiver of
// messages from the SDK's web app. No SDK web app runs, so no invocation or callback has a handler
// and each message ends here.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import unnamed.CompatWebMessage;
import unnamed.JsReplyProxyHolder;

public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView webView, CompatWebMessage message, Uri sourceOrigin, boolean isMainFrame, JsReplyProxyHolder replyProxy) {
    }

    public void onHandleCallback(WebView webView, CompatWebMessage message, Uri sourceOrigin, boolean isMainFrame, JsReplyProxyHolder replyProxy) {
    }
}
