package unnamed;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serving several callers, each through its own constructor:
 * <ul>
 * <li>a task stage of a TaskFactory3 (six-argument form): attach is the factory, context the
 * stage, adUnitId the label, requestInfo the start future, destroy the input futures and pending
 * the future of this stage; then, map, chain, transform, catching and withTimeout each give the
 * next stage, build and buildFuture the labelled result;</li>
 * <li>an event sent to the remote side (String form): name, label, timestamp, value and the other
 * set fields, written out by serialize;</li>
 * <li>a component module (one-object form) that only carries what it was built with;</li>
 * <li>the state of one loader or service link (no-argument form), guarded by the value and
 * destroy monitors.</li>
 * </ul>
 */
public final class AdLoaderBuilder implements SafeSupplier {
    public Object attach;
    public Object context;
    public Object adUnitId;
    public Object requestInfo;
    public Object destroy = new Object();
    public Object pending;
    /** The task factory of a stage (same as attach). */
    public Object factory;
    /** A stage's parts under the names its readers use: attach, context, requestInfo, destroy, pending. */
    public Object taskFactory;
    public Object stage;
    public Object startFuture;
    public Object inputs;
    public Object future;

    public String name;
    public String label;
    public long timestamp;
    public Object value = new Object();

    public Object module;
    public Object components;
    public Object workStore;
    public Object requestBuilder;
    public Object session;
    public Object current;
    public Object store;
    public Object target;
    public Object connector;
    public Object service;

    public AdLoaderBuilder() {
    }

    public AdLoaderBuilder(String name) {
        this.name = name;
        this.value = null;
    }

    public AdLoaderBuilder(Object module) {
        this.module = module;
    }

    public AdLoaderBuilder(TaskFactory3 factory, Object stage, String label, ListenableFuture start, List inputs, ListenableFuture future) {
        this.attach = factory;
        this.factory = factory;
        this.context = stage;
        this.adUnitId = label;
        this.requestInfo = start;
        this.destroy = inputs;
        this.pending = future;
        this.taskFactory = factory;
        this.stage = stage;
        this.label = label;
        this.startFuture = start;
        this.inputs = inputs;
        this.future = future;
    }

    private AdLoaderBuilder next(ListenableFuture future) {
        return new AdLoaderBuilder((TaskFactory3) this.attach, this.context, (String) this.adUnitId,
                (ListenableFuture) this.requestInfo, (List) this.destroy, future);
    }

    /** The next stage: function runs on the factory's executor with this stage's result. */
    public AdLoaderBuilder then(Object function) {
        return next(StringDecoder.transformAsync((ListenableFuture) this.pending, function, ((TaskFactory3) this.attach).executor));
    }

    public AdLoaderBuilder chain(Object function) {
        return then(function);
    }

    public AdLoaderBuilder map(Object function) {
        return next(StringDecoder.transform((ListenableFuture) this.pending, function, ((TaskFactory3) this.attach).executor));
    }

    public AdLoaderBuilder transform(Object function) {
        return map(function);
    }

    /** The next stage: a failure of this stage goes through fallback, a result passes as it is. */
    public AdLoaderBuilder catching(Object fallback) {
        return next(StringDecoder.catching((ListenableFuture) this.pending, Exception.class, fallback, ((TaskFactory3) this.attach).executor));
    }

    public AdLoaderBuilder withTimeout(long timeout, TimeUnit unit) {
        return next(StringDecoder.withTimeout((ListenableFuture) this.pending, timeout, unit, ((TaskFactory3) this.attach).scheduler));
    }

    public LabeledFuture build() {
        return new LabeledFuture(this.context, (String) this.adUnitId, (ListenableFuture) this.pending);
    }

    public LabeledFuture buildFuture() {
        return build();
    }

    /** Cancels the scheduled work, without interrupting it. */
    public void cancelPending() {
        synchronized (this.destroy) {
            if (this.pending instanceof Future) {
                ((Future) this.pending).cancel(false);
            }
            this.pending = null;
        }
    }

    /** Schedules the service task held in attach unless it is already pending. */
    public void startAdService() {
        synchronized (this.destroy) {
            if (this.pending == null && this.attach instanceof Runnable) {
                this.pending = ExecutorHolder.scheduledExecutor.submit((Runnable) this.attach);
            }
        }
    }

    /** Cancels what is pending and wakes every waiter on the destroy monitor. */
    public static void destroy(AdLoaderBuilder builder) {
        synchronized (builder.destroy) {
            builder.cancelPending();
            builder.destroy.notifyAll();
        }
    }

    /** Drops the connector and the service; waiters on the value monitor must recheck. */
    public static void disconnect(AdLoaderBuilder builder) {
        synchronized (builder.value) {
            builder.connector = null;
            builder.service = null;
            builder.value.notifyAll();
        }
    }

    /**
     * Starts a load for adUnitId (a native ad loader: components, context, workStore and
     * requestBuilder set): the loader is now busy with request, and callback is kept to hear of the
     * result. The request goes through the graph's config loader; a failure goes to the store's
     * dispatcher, which tells the app's listener, and then to callback.
     */
    public void loadAd(AdRequestParcel request, String adUnitId, ResultHolder resultHolder, MultiCallback callback) {
        this.requestInfo = request;
        this.adUnitId = adUnitId;
        this.store = resultHolder;
        this.pending = callback;
        AdRequestBuilder3 builder = (AdRequestBuilder3) this.requestBuilder;
        builder.requestId = adUnitId;
        builder.request = request;
        ConfigLoader loader = ConfigLoader.create((AppComponents) this.components, (android.content.Context) this.context, builder.build(), null, null);
        loader.loadTo(callback, (AdEventDispatcher) ((WorkStore) workStore).dispatcher, ExecutorHolder.defaultExecutor);
    }

    /** The event as a JSON object: its name and every field that was set. */
    public static String serialize(AdLoaderBuilder event) {
        JSONObject json = new JSONObject();
        try {
            json.put("event", event.name);
            json.putOpt("label", event.label);
            if (event.timestamp != 0L) {
                json.put("timestamp", event.timestamp);
            }
            json.putOpt("value", event.value);
            json.putOpt("context", event.context);
            json.putOpt("requestInfo", event.requestInfo);
            json.putOpt("pending", event.pending);
            json.putOpt("attach", event.attach);
            json.putOpt("adUnitId", event.adUnitId);
        } catch (JSONException e) {
            // only non-finite numbers are refused; none are put here
        }
        return json.toString();
    }

    /**
     * As a measurement session request (MediationAdapterBridge.createSession): no measurement
     * service is bundled, so building the web view session fails and the caller gets no session.
     */
    @Override
    public final Object get2() {
        throw new IllegalStateException("no measurement service for a web view session");
    }
}
