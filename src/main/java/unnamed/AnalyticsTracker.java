/*
 * Sends analytics events and prepares a connection session for an ad web view. postEvent, report
 * and sendEvent hand events to a background executor. logEvent posts only after initialize has
 * stored a client. initialize first needs ensureInitialized to pass an app signature check and
 * build sessionHelper around a ConnectionManager; it then asks that manager to post a bind task
 * for the viewability key, with retryHelper as callback. notifyFailure and dispatch read
 * retryHelper as an ApiClientHub to reach its client map and handler. getIdentity chooses between
 * cachedId and userId.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;

public final class AnalyticsTracker implements Dispatcher2 {
    /**
     * Set to true by ensureInitialized after a passing signature check and a built session helper;
     * initialize then skips the check on later calls.
     */
    public boolean initialized;
    /**
     * Created lazily as an ActionWrapper around this tracker; notifyFailure and dispatch cast it
     * to ApiClientHub for its client map and handler.
     */
    public Object retryHelper;
    /**
     * The web view interface stored by initialize; logEvent posts events only once this is
     * non-null.
     */
    public Object client;
    /**
     * Label of the last viewability key, stored only while the useCachedId flag is on; getIdentity
     * prefers it when non-empty.
     */
    public Object cachedId;
    /**
     * ActionWrapper around a ConnectionManager built by ensureInitialized; stays unchanged if that
     * build throws.
     */
    public Object sessionHelper;
    /**
     * Used as the client-map key in notifyFailure and as the fallback identity in getIdentity.
     */
    public Object userId;
    /** Sign-in state of the client: whether it connected, and the account token and scopes it got. */
    public boolean connected;
    public Object token;
    public Object scopes;
    /** The session token the last response carried, and the session's pending state; cleared together. */
    public Object sessionToken;
    public Object pendingState;
    public boolean started;

    /**
     * Looks up the client record for userId. If none exists, nothing happens. Otherwise it runs
     * checkLooper with the hub's handler, sets the callback's connection token to text built from
     * the callback class name and the source, then passes the source to handleFailure.
     */
    public void notifyFailure(SourceRef sourceRef) {
        ApiClientRecord adSession = (ApiClientRecord) ((ApiClientHub) this.retryHelper).clientMap.get((TripleKey) this.userId);

        if (adSession != null) {
            SharedHelpers.checkLooper(adSession.hub.handler);
            Callback3 callback = adSession.client;
            String className = callback.getClass().getName();
            String sourceString = String.valueOf(sourceRef);
            StringBuilder heapStringBuilder = new StringBuilder(className.length() + 25 + sourceString.length());
            StringHelpers.appendString(-2345030668777525L, heapStringBuilder, className);
            heapStringBuilder.append(StringDecoder.decode(-2345116568123445L));
            heapStringBuilder.append(sourceString);
            callback.setConnectionToken(heapStringBuilder.toString());
            adSession.handleFailure(sourceRef, null);
        }
    }

    /**
     * Runs asynchronously on the shared BackgroundExecutors.executor as a TaskRunnable3 of kind
     * 28; report and sendEvent only forward here.
     */
    public void postEvent(String eventName, HashMap<String, String> map) {
        BackgroundExecutors.executor.execute(new TaskRunnable3(this, eventName, map, 28));
    }

    public void report(String eventName, HashMap<String, String> map) {
        postEvent(eventName, map);
    }

    public void sendEvent(String eventName, HashMap<String, String> map) {
        postEvent(eventName, map);
    }

    /**
     * Always writes the event to the verbose log. Only when client is set does it also post an
     * event carrying the event and error under two decoded keys.
     */
    public void logEvent(String event, String error) {
        Logger2.logVerbose(event);
        if (client != null) {
            final HashMap<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode(-157925947471925L), event);
            params.put(StringDecoder.decode(-157960307210293L), error);
            postEvent(StringDecoder.decode(-157990371981365L), params);
        }
    }

    /**
     * Does not handle the source on the caller's thread; it posts a DispatchTask of kind 11 to the
     * hub's handler.
     */
    @Override
    public void dispatch(SourceRef sourceRef) {
        ((ApiClientHub) this.retryHelper).handler.post(new DispatchTask(this, sourceRef, 11, false));
    }

    public void initialize(AdWebViewInterface adWebView, ViewabilityKey viewabilityKey) {
        // A null web view is reported and initialization stops. client is still unset here unless
        // an earlier call set it, so the report may reach only the verbose log.
        if (adWebView == null) {
            logEvent(StringDecoder.decode(-156968169764917L), StringDecoder.decode(-157045479176245L));
            return;
        }

        client = adWebView;
        // The initialized flag short-circuits, so the signature check and ConnectionManager build
        // repeat only until one call succeeds.
        if (initialized || ensureInitialized(adWebView.getContext())) {
            ConfigFlag flag = AppConfig.useCachedId;
            boolean useCached = ((Boolean) SharedDefaults.INSTANCE.options.getValue(flag)).booleanValue();
            String keyValue = viewabilityKey.label;
            if (useCached) {
                cachedId = keyValue;
            }

            final ActionWrapper wrapper = (ActionWrapper) sessionHelper;
            if (retryHelper == null) {
                retryHelper = new ActionWrapper(this, 10);
            }
            // sessionHelper is null when building the ConnectionManager threw; then no bind is
            // attempted.
            if (wrapper != null) {
                final ActionWrapper callback = (ActionWrapper) retryHelper;
                ConnectionManager manager = (ConnectionManager) wrapper.target;
                CrashReporter service = manager.service;
                // Without a CrashReporter service the manager only logs. Otherwise ensureAllowed
                // decides whether a ServiceBindTask wrapping the key and callback is posted to the
                // main thread.
                if (service == null) {
                    ConnectionManager.logger.info(StringDecoder.decode(-1058043718531125L), new Object[]{StringDecoder.decode(-1059598496692277L)});
                } else if (ConnectionManager.ensureAllowed(callback, StringDecoder.decode(-1058086668204085L), Arrays.asList(null, keyValue))) {
                    service.postToMain(new ServiceBindTask(service, new TaskRunnable3(manager, viewabilityKey, callback, 22), 1));
                }
            }
        } else {
            // Reached when the signature check fails or no session helper could be built.
            logEvent(StringDecoder.decode(-157088428849205L), StringDecoder.decode(-157178623162421L));
        }
    }

    /**
     * Synchronized on this tracker, so concurrent callers build the session helper one at a time;
     * returns false without changes when the signature check fails.
     */
    public synchronized boolean ensureInitialized(Context context) {
        if (!SignatureVerifier.isAppSignatureValid(context)) {
            return false;
        }

        try {
            // Uses the application context, falling back to the given context when
            // getApplicationContext returns null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            sessionHelper = new ActionWrapper(new ConnectionManager(applicationContext), 3);
        } catch (NullPointerException exception) {
            // A NullPointerException while building is logged and reported. sessionHelper keeps
            // its earlier value, so an earlier successful build still yields true below.
            Logger2.logVerbose(StringDecoder.decode(-156710471727157L));
            String tag = StringDecoder.decode(-156869385517109L);
            AppGlobals.instance.errorReporter.report(tag, exception);
        }

        ActionWrapper wrapper = (ActionWrapper) sessionHelper;
        if (wrapper == null) {
            initialized = false;
            return false;
        }

        if (retryHelper == null) {
            retryHelper = new ActionWrapper(this, 10);
        }

        initialized = true;
        return true;
    }

    /**
     * Returns a (key, value) pair. With useCachedId on and a non-empty cachedId, the result is
     * (null, cachedId). Otherwise, with userId set, it is (userId, null). Otherwise it logs and
     * returns (null, null).
     */
    public StringPair getIdentity() {
        ConfigFlag flag = AppConfig.useCachedId;
        String value;
        String key;
        if (((Boolean) SharedDefaults.INSTANCE.options.getValue(flag)).booleanValue() && !TextUtils.isEmpty((String) cachedId)) {
            key = null;
            value = (String) cachedId;
        } else {
            String grabbedId = (String) userId;
            if (grabbedId != null) {
                key = grabbedId;
                value = null;
            } else {
                logEvent(StringDecoder.decode(-141446157957173L), StringDecoder.decode(-157539400415285L));
                key = null;
                value = null;
            }
        }

        return new StringPair(key, value);
    }
}
