/*
 * Wraps an optional delegate receiver, forwarding every callback to it when it is non-null, and
 * adds throttling and query-info requests on top. onExtraChange sets the pending flag and asks the
 * store for query info when the JSON message carries 0 under its key. onResult and onMessage clear
 * that flag. On a message whose code is in the configured list, it records the fetch time, moves
 * the store's next allowed time forward by the configured delay, makes sure a retry task exists,
 * starts a signal request and logs a diagnostic event. The QueryInfoGenerator store holds the
 * state shared with other code.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigListener extends ResultReceiverStub {
    /**
     * May be null; every callback then skips forwarding, and onRequestExtras returns null.
     */
    public final ResultReceiverStub delegate;
    public final DiagnosticsReporter logger;
    public final QueryInfoGenerator store;
    public final List allowedEvents;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public RemoteConfigListener(QueryInfoGenerator queryInfoGenerator, ResultReceiverStub resultReceiverStub, DiagnosticsReporter diagnosticsReporter) {
        this.delegate = resultReceiverStub;
        this.store = queryInfoGenerator;
        this.logger = diagnosticsReporter;
        // The configured list is split once, here, so later config changes do not reach this
        // instance. Entries are matched against String.valueOf(code), so code 3 needs an exact "3"
        // entry with no spaces.
        this.allowedEvents = Arrays.asList(((String) SharedDefaults.INSTANCE.options.get(AppConfig.throttleEventCodes)).split(StringDecoder.decode(-339117732788277L)));
    }

    @Override // unnamed.ResultReceiverStub
    public final void onChanged(int first, int second, Bundle bundle) {
        ResultReceiverStub resultReceiverStub = this.delegate;
        if (resultReceiverStub != null) {
            resultReceiverStub.onChanged(first, second, bundle);
        }
    }

    @Override // unnamed.ResultReceiverStub
    public final Bundle onRequestExtras(Bundle bundle, String str) {
        ResultReceiverStub resultReceiverStub = this.delegate;

        return resultReceiverStub != null ? resultReceiverStub.onRequestExtras(bundle, str) : null;
    }

    @Override // unnamed.ResultReceiverStub
    public final void onResult(Bundle bundle) {
        this.pending.set(false);
        ResultReceiverStub resultReceiverStub = this.delegate;
        if (resultReceiverStub != null) {
            resultReceiverStub.onResult(bundle);
        }
    }

    @Override // unnamed.ResultReceiverStub
    public final void onSessionSave(Bundle bundle, String str) {
        ResultReceiverStub resultReceiverStub = this.delegate;
        
        if (resultReceiverStub != null) {
            resultReceiverStub.onSessionSave(bundle, str);
        }
    }

    @Override // unnamed.ResultReceiverStub
    public final void onMessage(int code, Bundle bundle) {
        this.pending.set(false);
        ResultReceiverStub resultReceiverStub = this.delegate;

        if (resultReceiverStub != null) {
            resultReceiverStub.onMessage(code, bundle);
        }

        // lastFetchTime uses wall-clock time, while nextAllowedTime below uses the elapsedRealtime
        // timebase and must only be compared with SystemClock.elapsedRealtime values.
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        appGlobals.clock.getClass();
        this.store.lastFetchTime = System.currentTimeMillis();
        if (this.allowedEvents != null && this.allowedEvents.contains(String.valueOf(code))) {
            appGlobals.clock.getClass();
            // Example: elapsedRealtime 100000 with a configured delay of 30000 gives
            // nextAllowedTime 130000.
            this.store.nextAllowedTime =
                    SystemClock.elapsedRealtime() + ((Integer) SharedDefaults.INSTANCE.options.get(AppConfig.throttleDelayMs)).intValue();
            // The retry task is built lazily, once per store, and later throttled messages reuse
            // it.
            if (this.store.retryTask == null) {
                QueryInfoGenerator queryInfoGenerator = this.store;
                queryInfoGenerator.retryTask = new TaskRunner3(queryInfoGenerator, 26);
            }
            // The delegate has already been notified before this throttling work runs.
            this.store.startSignalRequest();
            String value = StringDecoder.decode(-339126322722869L);
            Pair[] pairs = new Pair[]{new Pair<>(StringDecoder.decode(-338851444815925L), value)};
            MiscUtils.dispatchAsyncEvent(
                    this.logger,
                    StringDecoder.decode(-338864329717813L),
                    pairs);
        }
    }

    @Override // unnamed.ResultReceiverStub
    public final void onExtraChange(Bundle bundle, String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            // optInt yields -1 for a missing or non-numeric value, so only an explicit 0 triggers
            // the request.
            if (jsonObject.optInt(StringDecoder.decode(-339177862330421L), -1) == 0) {
                this.pending.set(true);
                String value = StringDecoder.decode(-339195042199605L);
                Pair[] pairs = new Pair[]{new Pair<>(StringDecoder.decode(-338851444815925L), value)};
                MiscUtils.dispatchAsyncEvent(
                        this.logger,
                        StringDecoder.decode(-338864329717813L), 
                        pairs);
                // If the second key is missing, getString throws after pending was set and the
                // event was logged; the catch only logs, so pending stays true until a later
                // result or message.
                this.store.requestQueryInfo(jsonObject.getString(StringDecoder.decode(-338683941091381L)));
            }
        } catch (JSONException unused) {
            StringDecoder.decode(-338714005862453L);
            Logger2.logVerboseMarker();
        }
        // The delegate receives the call in every case, including malformed JSON.
        ResultReceiverStub resultReceiverStub = this.delegate;
        if (resultReceiverStub != null) {
            resultReceiverStub.onExtraChange(bundle, message);
        }
    }

    @Override // unnamed.ResultReceiverStub
    public final void onUriChanged(int code, Uri uri, boolean bl, Bundle bundle) {
        ResultReceiverStub resultReceiverStub;
        if (this.delegate != null) {
            resultReceiverStub = this.delegate;
        } else {
            return;
        }
        resultReceiverStub.onUriChanged(code, uri, bl, bundle);
    }
}
