// Stand-in for the WebView support library boundary interface, which no reachable registry serves:
// a listener for web messages that a page posts.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebMessageListenerBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) throws ReflectiveOperationException, org.json.JSONException;
}
