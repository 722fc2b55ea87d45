/*
 * Hosts a session in a fresh WebView and paces its teardown. release builds the view with
 * JavaScript on and content and file access off, installs a RoutingWebViewClient and keeps the
 * view through a WeakViewRef. It then evaluates the script and records the start time.
 * clearWebView later posts ClearWebViewTask to run about four seconds after that start, but never
 * sooner than two seconds from now.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewSession extends WebViewController {
    public WebView webView;
    public final Map extras;
    public Long startTimeNanos = null;

    public WebViewSession(String title, Map jsonData) {
        super(title);
        extras = jsonData;
    }

    @Override
    public final void release() {
        WebView webView = new WebView(ContextHolder.holder.context);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new RoutingWebViewClient(this, 1));
        webViewRef = new WeakViewRef(webView);
        ApkSignatureVerifier.evaluateScript(webView, null);
        Iterator iterator = extras.keySet().iterator();
        if (iterator.hasNext()) {
            // entries cannot be cast to the expected value type
            extras.get((String) iterator.next()).getClass();
            throw new ClassCastException();
        }
        startTimeNanos = System.nanoTime();
    }

    @Override public final void clearWebView() {
        super.clearWebView();
        long elapsedMillis;
        Long l = startTimeNanos;
        // With no recorded start, elapsed time counts as 4000 ms, which yields the 2000 ms minimum
        // delay.
        if (l == null) {
            elapsedMillis = 4000L;
        }
        else {
            elapsedMillis = TimeUnit.MILLISECONDS.convert(System.nanoTime() - l.longValue(), TimeUnit.NANOSECONDS);
        }
        // Example: 1500 ms elapsed gives 2500 ms, and 3000 ms elapsed gives max(1000, 2000) =
        // 2000.
        long max = Math.max(4000L - elapsedMillis, 2000L);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new ClearWebViewTask(this), max);
        this.webView = null;
    }

    @Override
    public final void sendInfo(WebAdSession session, AdConfig sessionDefinition) {
        JSONObject object = new JSONObject();
        Map extrasMap = Collections.unmodifiableMap((HashMap) sessionDefinition.params);
        Iterator iterator = extrasMap.keySet().iterator();
        if (iterator.hasNext()) {
            // entries cannot be cast to the expected value type
            extrasMap.get((String) iterator.next()).getClass();
            throw new ClassCastException();
        }
        sendInfoWithExtras(session, sessionDefinition, object);
    }
}
