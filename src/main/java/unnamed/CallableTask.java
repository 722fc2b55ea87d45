package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONArray;

/**
 * One piece of background work, chosen by kind: 3 reads the id through the provider's reflective
 * call, 5 closes an adapter start-up run, 7 connects for an ad and waits for the result, 8 hands
 * back the content stage of a load served from a queued request, 9 joins the signals of the
 * finished signal futures (a failed one gives none) into one bundle writer, 10 collects the signal
 * string, and the two-context form reads the browser user agent, caching it in preferences.
 */
public final class CallableTask implements java.util.concurrent.Callable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public CallableTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /** Reads the user agent; servicesContext, when not null, holds the shared cache. */
    public CallableTask(Context servicesContext, Context context) {
        this.kind = -1;
        this.target = servicesContext;
        this.payload = context;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 3:
                return ((AdIdProvider) this.target).invokeReflective((Context) this.payload, StringDecoder.decode(-392542830983221L));
            case 5: {
                AppStartupTracker tracker = (AppStartupTracker) this.target;
                SignalHolder holder = (SignalHolder) this.payload;
                holder.setFlagged(true);
                tracker.stateSource.report(holder.build());
                tracker.readyFuture.set(Boolean.TRUE);
                return null;
            }
            case 7:
                return ((ServiceConnector) ((ListenerHolder) this.target).listener).connect((AdInfoParcel) this.payload).get();
            case 8:
                // The last stage of a load served from a queued request: payload, the queued
                // request, is already in; the content stage's result is the load's.
                return ((LabeledFuture) this.target).get();
            case 9: {
                JSONArray results = new JSONArray();
                for (Object future : (List) this.target) {
                    Object value = ((Future) future).get();
                    if (value != null) {
                        results.put(value);
                    }
                }
                return new DiagnosticsBundleWriter(results.toString(), null, (Bundle) this.payload, 1);
            }
            case 10:
                return ((SignalCollector) this.target).collectSignal((Context) this.payload);
            default:
                return readUserAgent();
        }
    }

    private String readUserAgent() {
        Context context = (Context) this.payload;
        Context store = this.target != null ? (Context) this.target : context;
        SharedPreferences prefs = store.getSharedPreferences("user_agent_cache", Context.MODE_PRIVATE);
        String agent = prefs.getString("user_agent", "");
        if (TextUtils.isEmpty(agent)) {
            agent = WebSettings.getDefaultUserAgent(context);
            prefs.edit().putString("user_agent", agent).apply();
        }
        return agent;
    }
}
