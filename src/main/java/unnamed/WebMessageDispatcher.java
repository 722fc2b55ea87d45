/*
 * Dispatches a compat web message from a WebView with a URI, a boolean and a reply proxy.
 * Implementations may throw reflection or JSON exceptions.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

public interface WebMessageDispatcher {

	void dispatchMessage(WebView webView, CompatWebMessage compatWebMessage, Uri uri, boolean flag, JsReplyProxyHolder replyProxy) throws IllegalAccessException, InvocationTargetException, JSONException;
}
