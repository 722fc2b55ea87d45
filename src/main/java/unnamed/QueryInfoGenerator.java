/*
 * Builds JSON payloads for query-info exchanges and drives requests over a ConnectionHandle. Each
 * payload builder shares addRequestMetadata, which parses a flag's JSON array once into
 * cachedArray, and may add signal JSON behind an experiment flag. requestQueryInfo sends a payload
 * over queryService, then collects signals either through callbackHelper or through QueryInfo,
 * reporting to a QueryCallback for the given ad unit. startSignalRequest asks the service about
 * the adUnitId URI and schedules retryTask after a flag-set delay. The public fields context,
 * adUnitId, queryService, serviceState, retryTask and nextAllowedTime must be assigned from
 * outside; requestQueryInfo uses queryService without a null check.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueryInfoGenerator {
    public final AdSignalCache callbackHelper;
    public final ScheduledExecutorService scheduler;
    public final SignalProvider2 signalProvider;
    public final DiagnosticsReporter configSource;
    public Context context;
    /**
     * Parsed once from the metadata flag and reused by every later payload; a parse failure leaves
     * it null, so the next call parses again.
     */
    public JSONArray cachedArray;
    /**
     * Milliseconds since the epoch, sent as a Date string in requestQueryInfo's payload.
     */
    public long lastFetchTime;
    public ServiceState serviceState;
    public String adUnitId;

    /**
     * Compared against elapsedRealtime. 0 means no window is open, so requests then depend only on
     * the anytime flag.
     */
    public long nextAllowedTime = 0L;
    /**
     * Scheduled after every attempt that reaches the service call, whether or not the call throws.
     */
    public Runnable retryTask;
    public ConnectionHandle queryService;

    public QueryInfoGenerator(ScheduledExecutorService executor, AdSignalCache callback, SignalProvider2 provider, DiagnosticsReporter repository) {
        this.scheduler = executor;
        this.callbackHelper = callback;
        this.signalProvider = provider;
        this.configSource = repository;
    }

    /**
     * Puts the ad unit id and the query first, then a number: the flag's value when the
     * signal-helper experiment is on, else 0. Metadata and optional signal JSON follow.
     */
    public final JSONObject buildRequestPayload(String adUnitId, String query) throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put(StringDecoder.decode(-337859307370549L), adUnitId);
        payload.put(StringDecoder.decode(-337889372141621L), query);
        payload.put(StringDecoder.decode(-337915141945397L), ((Boolean) ExperimentFlags.USE_SIGNAL_HELPER.getValue()) ? ((Long) Flags.INSTANCE.options.get(FlagKeys.QUERY_PAYLOAD_NUMBER)).longValue() : 0L);
        addRequestMetadata(payload);
        if ((Boolean) ExperimentFlags.INCLUDE_SIGNAL_DATA.getValue()) {
            payload.put(StringDecoder.decode(-337962386585653L), this.signalProvider.getJson());
        }
        return payload;
    }

    /**
     * Same steps as buildRequestPayload, with cachedData and adUnitId as the two leading values.
     */
    public final JSONObject buildResponsePayload(String cachedData, String adUnitId) throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put(StringDecoder.decode(-338031106062389L), cachedData);
        payload.put(StringDecoder.decode(-338061170833461L), adUnitId);
        payload.put(StringDecoder.decode(-338091235604533L), ((Boolean) ExperimentFlags.USE_SIGNAL_HELPER.getValue()) ? ((Long) Flags.INSTANCE.options.get(FlagKeys.QUERY_PAYLOAD_NUMBER)).longValue() : 0L);
        addRequestMetadata(payload);
        if ((Boolean) ExperimentFlags.INCLUDE_SIGNAL_DATA.getValue()) {
            payload.put(StringDecoder.decode(-337588724430901L), this.signalProvider.getJson());
        }
        return payload;
    }

    /**
     * The payload holds a true flag, the last fetch time as a Date string, metadata and optional
     * signal JSON. It is sent before signal collection starts, and each collection path reports to
     * the same QueryCallback.
     */
    public final void requestQueryInfo(String adUnitId) {
        try {
            ConnectionHandle handle = queryService;
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(-336691076266037L), true);
            payload.put(StringDecoder.decode(-336725436004405L), new Date(this.lastFetchTime).toString());
            addRequestMetadata(payload);
            if ((Boolean) ExperimentFlags.INCLUDE_SIGNAL_DATA.getValue()) {
                payload.put(StringDecoder.decode(-337292371687477L), this.signalProvider.getJson());
            }
            handle.sendRequest(payload.toString());

            QueryCallback callback = new QueryCallback(this, adUnitId);

            // With the helper experiment on, signals come from callbackHelper over the same
            // queryService. Otherwise a new AdRequest carrying one fixed extra is built and
            // QueryInfo is called with context and FeatureFlags.DEFAULT.
            if ((Boolean) ExperimentFlags.USE_SIGNAL_HELPER.getValue()) {
                this.callbackHelper.requestSignal(this.queryService, callback);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-337361091164213L), StringDecoder.decode(-337429810640949L));
                com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
                builder.a(bundle);
                QueryInfo.a(this.context, FeatureFlags.DEFAULT, new AdSignal(builder), callback);
            }
        } catch (JSONException e) {
            StringDecoder.decode(-337502825084981L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Stops early when serviceState is missing (logged as an error) or when it already has a
     * request pending.
     */
    public final void startSignalRequest() {
        if (this.serviceState == null) {
            Logger2.logError(StringDecoder.decode(-336742615873589L));
            return;
        }
        if (this.serviceState.pending.get()) {
            return;
        }
        // Within the time window a request always goes out; otherwise only when the flag allows it.
        if (this.adUnitId != null
                && this.queryService != null
                && this.scheduler != null
                && ((this.nextAllowedTime != 0
                        && SystemClock.elapsedRealtime() <= this.nextAllowedTime)
                        || ((Boolean) Flags.INSTANCE.options.get(FlagKeys.ALLOW_SIGNAL_REQUEST_ANYTIME)).booleanValue())) {
            // The ad unit id is parsed as a URI and sent to the service with the handle's own
            // callback.
            ConnectionHandle handle = this.queryService;
            Uri fullUri = Uri.parse(this.adUnitId);
            Bundle bundle = new Bundle();
            try {
                Bundle extras = new Bundle();
                if (extras.isEmpty()) {
                    extras = null;
                }
                ObjectWrapper2 sessionCallback = handle.callback;
                QueryService service = handle.service;
                if (extras != null) {
                    bundle.putAll(extras);
                    ((QueryServiceStub) service).sendUriBundle(sessionCallback, fullUri, bundle);
                } else {
                    ((QueryServiceStub) service).hasUriAccess(sessionCallback, fullUri);
                }
            } catch (RemoteException e) {
                // The retry is scheduled with the same flag-set delay after a RemoteException as
                // after a successful call, so both outcomes lead to another attempt.
                this.scheduler.schedule(this.retryTask,
                        ((Long) Flags.INSTANCE.options.get(FlagKeys.SIGNAL_RETRY_DELAY_MS)).longValue(),
                        TimeUnit.MILLISECONDS);
                return;
            }
            this.scheduler.schedule(this.retryTask,
                    ((Long) Flags.INSTANCE.options.get(FlagKeys.SIGNAL_RETRY_DELAY_MS)).longValue(),
                    TimeUnit.MILLISECONDS);
            return;
        }
        // Reached when adUnitId, queryService or scheduler is null, or when the time window is
        // closed and the anytime flag is off.
        Logger2.logVerbose(StringDecoder.decode(-336497802737717L));
    }

    /**
     * A parse or put failure is logged and the payload keeps going without the metadata entry.
     */
    public final void addRequestMetadata(JSONObject request) {
        try {
            if (this.cachedArray == null) {
                this.cachedArray = new JSONArray((String) Flags.INSTANCE.options.get(FlagKeys.QUERY_METADATA_JSON));
            }
            request.put(StringDecoder.decode(-337047558551605L), this.cachedArray);
        } catch (JSONException e) {
            StringDecoder.decode(-337069033388085L);
            Logger2.logErrorMarker();
        }
    }
}
