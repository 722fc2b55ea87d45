// Stand-in for the Unity Ads SDK web view, which no reachable registry serves.
package com.unity3d.services.core.webview;

import android.content.Context;
import android.webkit.ValueCallback;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    /** Runs script in view and hands its result to callback. */
    public static void a(WebView view, String script, ValueCallback callback) {
        view.evaluateJavascript(script, callback);
    }
}
