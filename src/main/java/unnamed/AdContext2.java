package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One holder reused for unrelated jobs; which fields mean anything depends on the constructor.
 * <ul>
 * <li>{@link #AdContext2()}: the ping logger of AdContext4. RequestHelper.initConfig fills its
 * context, unit id, source, flag, storage dir and headers; ids already reported are kept in
 * reportedIds.</li>
 * <li>{@link #AdContext2(AppComponents, Context, AdRequest2, RequestConfig3, Executor2, String,
 * RequestBatch, RequestInfoBuilder)}: the context of one ad load, shared by its loaders. The first
 * request to set started loads every config into resultFuture; later ones get the same future.</li>
 * <li>{@link #AdContext2(WorkDatabase_Impl)}: the work spec DAO of the work database, holding the
 * specs by id in memory. The app's code reads and updates specs but never adds one, so none is
 * stored until something does.</li>
 * </ul>
 * Fields the callers cast are kept as Object.
 */
public final class AdContext2 {
    public final Object lock = new Object();

    // Logger.
    public Object context;
    public String unitId;
    public String source;
    public Object enabled;
    public Object storageDir;
    public Object headers;
    public Object statuses;
    public Object reportedIds;
    public Object sessionId;
    public MultiDispatcher dispatcher;
    public Object baseParams;

    // Ad load context.
    public Object component;
    public Object adRequest;
    public Object config;
    public Object executor;
    public Object requestBatch;
    public Object requestInfo;
    public Object requestContext;
    public Object params;
    public Object manager;
    public Object taskFactory;
    public Object eventHandler;
    public Object stateSource;
    public Object adInfoSink;
    public Object started;
    public Object resultFuture;
    public Object currentRequest;
    public Object offlineTracker;
    public Object configIterator;

    // Parts handed to each BaseComponent.
    public Object detach;
    public Object resourceLoader;
    public Object networkClient;
    public Object eventBus;
    public Object mediaController;
    public Object layoutManager;
    public Object threadPool;
    public Object registry;
    public Object renderer;

    // Work spec DAO.
    public WorkDatabase_Impl database;
    final LinkedHashMap<String, WorkSpec> specs = new LinkedHashMap<>();

    public AdContext2() {
        this.headers = new LinkedHashMap();
        this.statuses = new HashMap();
        this.reportedIds = new HashSet();
        this.baseParams = new LinkedHashMap();
        this.sessionId = UUID.randomUUID().toString();
        this.enabled = new AtomicBoolean(false);
    }

    public AdContext2(AppComponents appComponents, Context context, AdRequest2 adRequest, RequestConfig3 config,
            Executor2 executor, String unitId, RequestBatch requestBatch, RequestInfoBuilder requestInfo) {
        this.component = appComponents;
        this.context = context;
        this.adRequest = adRequest;
        this.config = config;
        this.executor = executor;
        this.unitId = unitId;
        this.requestBatch = requestBatch;
        this.requestInfo = requestInfo;
        this.started = new AtomicBoolean(false);
        this.resultFuture = new AdResultFuture();
    }

    /**
     * Ad load: loads one config of the current request into resultFuture. Nothing in the app shows
     * how a single config is loaded in this shared mode, so this throws IllegalStateException.
     */
    public final void loadConfig(AdConfig2 config) {
        throw new IllegalStateException("AdContext2.loadConfig: loading a single config is not known");
    }

    public AdContext2(WorkDatabase_Impl database) {
        this.database = database;
    }

    /** The host the url names, or "" when it names none. */
    public static String extractHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    /**
     * The query with the signal for host added as a parameter named after the host; params keep
     * the signal under the host too.
     */
    public static String appendSignal(String query, String host, String signal, RequestParams params) {
        params.values.put(host, signal);
        return Uri.parse(query).buildUpon().appendQueryParameter(host, signal).build().toString();
    }

    /** The signal as URL-safe Base64, without padding or line breaks. */
    public final String encodeSignal(String signal) {
        return Base64.encodeToString(signal.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * The ad request for a preset url and its encoded signal. No loader of preset urls is wired to
     * this context, so the future fails, naming the url.
     */
    public final ResultFuture buildRequest(String url, String encodedSignal) {
        return ResultFuture.from(StringDecoder.failedFuture(new IllegalStateException("No preset loader for " + url)));
    }

    /**
     * Sends one ping of the logger: url (the logger's source when null) with params added as query
     * parameters, requested once on the default executor with the logger's headers. The answer is
     * dropped; a failure is only logged.
     */
    public final void sendPing(Map params, String url) {
        Uri.Builder builder = Uri.parse(url != null ? url : source).buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), String.valueOf(entry.getValue()));
        }
        String pingUrl = builder.build().toString();
        Map pingHeaders = new LinkedHashMap((Map) headers);
        ExecutorHolder.defaultExecutor.execute(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(pingUrl).openConnection();
                for (Map.Entry entry : (Set<Map.Entry>) pingHeaders.entrySet()) {
                    conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
                conn.getResponseCode();
            } catch (IOException | RuntimeException e) {
                Logger2.logWarn("Ping failed: " + pingUrl);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        });
    }

    /** A new map with first's entries, then second's, which win on equal keys. */
    public final LinkedHashMap mergeParams(LinkedHashMap first, LinkedHashMap second) {
        LinkedHashMap merged = new LinkedHashMap();
        if (first != null) {
            merged.putAll(first);
        }
        if (second != null) {
            merged.putAll(second);
        }
        return merged;
    }

    /** The spec with this id, or null when none is stored. */
    public final WorkSpec getWorkSpec(String id) {
        synchronized (specs) {
            return specs.get(id);
        }
    }

    /**
     * The enqueued specs: what the schedulers are handed, and what the constraint check looks at
     * once they hold it.
     */
    public final ArrayList getEnqueuedWork() {
        ArrayList result = new ArrayList();
        synchronized (specs) {
            for (WorkSpec spec : specs.values()) {
                if (spec.state == ServiceRecord.ENQUEUED) {
                    result.add(spec);
                }
            }
        }
        return result;
    }

    public final ArrayList getRunningWork() {
        ArrayList result = new ArrayList();
        synchronized (specs) {
            for (WorkSpec spec : specs.values()) {
                if (spec.state == ServiceRecord.RUNNING) {
                    result.add(spec);
                }
            }
        }
        return result;
    }

    public final ServiceRecord getState(String id) {
        WorkSpec spec = getWorkSpec(id);
        return spec == null ? null : spec.state;
    }

    /** Sets the state of each stored spec among ids and answers how many were changed. */
    public final int setState(ServiceRecord state, String... ids) {
        int changed = 0;
        synchronized (specs) {
            for (String id : ids) {
                WorkSpec spec = specs.get(id);
                if (spec != null) {
                    spec.state = state;
                    changed++;
                }
            }
        }
        return changed;
    }

    public final int setScheduleRequestedAt(String id, long time) {
        synchronized (specs) {
            WorkSpec spec = specs.get(id);
            if (spec == null) {
                return 0;
            }
            spec.scheduleRequestedAt = time;
            return 1;
        }
    }
}
