/*
 * Sends signal JSON to the web views of chosen ad sessions, in one of two modes set by kind. Kind
 * 0 always serializes the payload and sends it to each chosen tracker that is not already at
 * refCount 3. Any other kind first compares the payload with the builder's last signals and sends
 * nothing if they are unchanged; otherwise it records the payload and sends it. A session is
 * chosen when its id is in sessionIds and its tracker is no newer than the task's timestamp, and
 * super.deliverResult runs after the sends.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class WebViewTask extends JsonAsyncTask {
    public final int kind;
    public final HashSet sessionIds;
    public final JSONObject payload;
    public final long timestamp;

    public WebViewTask(RequestBuilder4 requestBuilder, HashSet sessionIds, JSONObject signals, long timestamp, int kind) {
        super(requestBuilder);
        this.kind = kind;
        // The ids are copied, so later changes to the caller's set do not change which sessions
        // get the script.
        this.sessionIds = new HashSet<>(sessionIds);
        this.payload = signals;
        this.timestamp = timestamp;
    }

    @Override
    public final void deliverResult(String js) {
        switch (this.kind) {
            case 0: {
                this.notifySessions(js);
                super.deliverResult(js);
                return;
            }
            default: {
                // A null result from doInBackground, which means the signals are unchanged, counts
                // as empty to TextUtils.isEmpty and sends nothing, though super.deliverResult
                // still runs.
                if (!TextUtils.isEmpty(js)) {
                    SessionRegistry registry = SessionRegistry.instance;
                    if (registry != null) {
                        for (Iterator it = Collections.unmodifiableCollection(registry.sessions).iterator(); it.hasNext();) {
                            WebAdSession session = (WebAdSession) it.next();
                            if (this.sessionIds.contains(session.sessionId)) {
                                WebViewController tracker = session.tracker;
                                long createdNanos = tracker.createdNanos;
                                // For example, a task stamped 500 skips a tracker created at 600.
                                if (this.timestamp >= createdNanos) {
                                    // In this mode refCount becomes 2 on every send with no check
                                    // of its current value, unlike kind 0.
                                    tracker.refCount = 2;
                                    WebView webView = tracker.getWebView();
                                    Object[] args = {js, tracker.name};
                                    ApkSignatureVerifier.callJavaScript(webView, StringDecoder.decode(-1036465802836021L), args);
                                }
                            }
                        }
                    }
                }
                super.deliverResult(js);
                return;
            }
        }
    }

    public void notifySessions(String js) {
        SessionRegistry registry = SessionRegistry.instance;
        if (registry != null) {
            for (Iterator it = Collections.unmodifiableCollection(registry.sessions).iterator(); it.hasNext();) {
                WebAdSession session = (WebAdSession) it.next();
                if (this.sessionIds.contains(session.sessionId)) {
                    WebViewController webViewController = session.tracker;
                    long createdNanos = webViewController.createdNanos;
                    // A tracker already at refCount 3 is skipped, so repeated kind-0 tasks send
                    // once per tracker until the other mode sets it back to 2.
                    if (this.timestamp >= createdNanos && webViewController.refCount != 3) {
                        webViewController.refCount = 3;
                        WebView webView = webViewController.getWebView();
                        Object[] args = {js, webViewController.name};
                        ApkSignatureVerifier.callJavaScript(webView, StringDecoder.decode(-1036465802836021L), args);
                    }
                }
            }
        }
    }

    @Override
    public final Object doInBackground(Object... args) {
        switch (this.kind) {
            case 0:
                return this.payload.toString();
            default: {
                RequestBuilder4 builder = this.builder;
                JSONObject previous = (JSONObject) builder.lastSignals;
                JSONObject payload = this.payload;
                String s;
                // Equal signals return null and leave lastSignals as it was; changed signals
                // replace lastSignals before being serialized.
                if (DisplayJsonUtils2.signalsEqual(payload, previous)) {
                    s = null;
                } else {
                    builder.lastSignals = payload;
                    s = payload.toString();
                }
                return s;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.kind) {
            case 0: {
                String js = (String) result;
                // Kind 0 calls super.deliverResult directly rather than this.deliverResult, which
                // would run notifySessions a second time.
                this.notifySessions(js);
                super.deliverResult(js);
                return;
            }
            default:
                this.deliverResult((String) result);
                return;
        }
    }
}
