/*
 * A task with two modes that produces a JSON string and pushes it into the web views of chosen
 * sessions. doInBackground returns the payload text in mode 0; in other modes it returns the text
 * only when it differs from the holder's lastPayload. onPostExecute passes that result to
 * deliverResult. deliverResult walks the sessions in Registry3.instance, keeps those whose id is
 * in allowedIds and whose bridge was created no later than deadline, runs a script on each one's
 * web view with the message and bridge name, and then calls the superclass.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonPostTask extends StringCallbackTask {
    public final HashSet allowedIds;
    public final JSONObject payload;
    /**
     * Compared with each bridge's creationNanos; bridges created after this value are skipped.
     */
    public final long deadline;
    public final int mode;

    public JsonPostTask(AdHolder2 holder, HashSet ids, JSONObject payload, long deadline, int mode) {
        super(holder);
        this.mode = mode;
        // The HashSet constructor copies the ids, so later changes to the caller's set do not
        // change which sessions are targeted.
        this.allowedIds = new HashSet(ids);
        this.payload = payload;
        this.deadline = deadline;
    }

    @Override
    public final void deliverResult(String message) {
        // Mode 0 sends to each matching bridge at most once: a bridge already in COMPLETED is
        // skipped, and any other is set to COMPLETED before the script runs.
        switch (this.mode) {
            case 0: {
                Registry3 registry = Registry3.instance;
                if (registry != null) {
                    // Walks a read-only view of the registry's sessions; a null registry skips
                    // delivery, but the superclass call still runs.
                    for (Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator(); iterator.hasNext();) {
                        AdSession2 session = (AdSession2) iterator.next();
                        if (this.allowedIds.contains(session.sessionId)) {
                            WebViewMessenger web = session.webBridge;
                            if (this.deadline >= web.creationNanos) {
                                LoadState state = web.loadState;
                                LoadState completed = LoadState.COMPLETED;
                                if (state != completed) {
                                    web.loadState = completed;
                                    SecurityHelper helper = SecurityHelper.KIND_13;
                                    WebView view = web.getWebView();
                                    Object[] args = new Object[]{message, web.name};
                                    helper.loadScript(view, CoreUtil.decode(-1886551499864117L), args);
                                }
                            }
                        }
                    }
                }
                super.deliverResult(message);
                break;
            }
            default:
                // Other modes skip delivery when the text is null or empty, which is what
                // doInBackground returns for an unchanged payload. Matching bridges are set to
                // UPDATED on every delivery, with no once-only check.
                if (!TextUtils.isEmpty(message)) {
                    Registry3 registry = Registry3.instance;
                    if (registry != null) {
                        for (Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator(); iterator.hasNext();) {
                            AdSession2 session = (AdSession2) iterator.next();
                            if (this.allowedIds.contains(session.sessionId)) {
                                WebViewMessenger web = session.webBridge;
                                if (this.deadline >= web.creationNanos) {
                                    web.loadState = LoadState.UPDATED;
                                    SecurityHelper helper = SecurityHelper.KIND_13;
                                    WebView view = web.getWebView();
                                    Object[] args = new Object[]{message, web.name};
                                    helper.loadScript(view, CoreUtil.decode(-1886551499864117L), args);
                                }
                            }
                        }
                    }
                }

                super.deliverResult(message);
                break;
        }

    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                return this.payload.toString();
            default:
                AdHolder2 adHolder = this.callback;
                JSONObject previous = (JSONObject) adHolder.lastPayload;
                JSONObject current = this.payload;
                String result;
                // Only report the payload when it differs from the last one sent.
                if (DisplayJsonUtils.isEquivalentJson(current, previous)) {
                    result = null;
                } else {
                    // lastPayload changes here, before delivery, so the next task compares against
                    // this payload even if no session received it.
                    adHolder.lastPayload = current;
                    result = current.toString();
                }
                return result;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        // doInBackground returns only a String or null, so the cast holds in both branches.
        switch (this.mode) {
            case 0:
                deliverResult((String) object);
                break;
            default:
                deliverResult((String) object);
        }
    }

}
