/*
 * Turns one ad request into a chain of futures. create wires the shared executors, a signal
 * provider and a service pipeline into a ConfigLoader. loadTo is the entry point: it calls
 * loadDefault, wraps the result in fetchWithTimeout and routes the outcome to the callbacks.
 * loadDefault either signs a preset search query or mediation data into a request, or goes to
 * fetchFromNetworkOrCache, which uses a prefetched request if one is set and otherwise feeds
 * collected signals through either the async-signals chain or the signal pipeline. Flags read from
 * SharedDefaults at call time choose among these branches.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the loading pipeline for a request, either from preset query or mediation
 * data or from collected signals.
 */
public final class ConfigLoader {
    public final AdContext2 adContext;
    public final RequestConfig3 requestContext;
    public final TaskFactory3 taskFactory;
    public final CallbackRegistry callbackRegistry;
    public final AdRequestProcessor requestProcessor;
    public final LoaderSettings loaderConfig;
    public final AdSession session;
    public final SignalProvider signalProvider;
    public final ManagedExecutorService executor;
    public final SignalPipeline signalPipeline;
    public final AdItemCollection itemCollection;
    public final WorkStore workStore;
    /**
     * create passes the same AdContext2 here and as adContext.
     */
    public final AdContext2 fallbackContext;
    /** Completes with whether the combined config load succeeded. */
    public final AdResultFuture state = new AdResultFuture();
    /**
     * Preset loaded request; when non-null, fetchFromNetworkOrCache returns it at once without
     * using the signals. It is the only non-final field, and create leaves it null.
     */
    public AdRequest request;

    public ConfigLoader(AdContext2 adContext, RequestConfig3 requestContext, TaskFactory3 taskFactory, CallbackRegistry callbackRegistry, AdRequestProcessor requestProcessor, LoaderSettings loaderConfig, AdRequest request, AdSession session, SignalProvider signalProvider, ManagedExecutorService executor, SignalPipeline signalPipeline, AdItemCollection itemCollection, WorkStore workStore, AdContext2 fallbackContext) {
        this.adContext = adContext;
        this.requestContext = requestContext;
        this.taskFactory = taskFactory;
        this.callbackRegistry = callbackRegistry;
        this.requestProcessor = requestProcessor;
        this.loaderConfig = loaderConfig;
        this.request = request;
        this.session = session;
        this.signalProvider = signalProvider;
        this.executor = executor;
        this.signalPipeline = signalPipeline;
        this.itemCollection = itemCollection;
        this.workStore = workStore;
        this.fallbackContext = fallbackContext;
    }

    /**
     * The config loader of one load, built from the app graph: its task factory runs stages on the
     * shared executors, and the ad context and request processor share the load's signal batch
     * and ad items. pending hears of the loads the processor rejects. The signals of the request
     * are built into its parcel (SignalRequestFactory, over the app, the request config and its
     * cookie) and fetched through the ad request service's connector (ServiceFactory3 kind 9). The
     * request's one signal source is its bidding signals (AppComponents.rtbSignals). It
     * binds no offline tracker, URL builder, event dispatcher, adapter registry, request info or
     * work store either: those are null, as no stage before a fetched response uses them (the
     * work store only on the async-signals path, whose flag is off).
     */
    public static ConfigLoader create(AppComponents root, Context context, RequestConfig3 config, RequestBatch batch, PendingSet pending) {
        TaskFactory3 taskFactory = new TaskFactory3(ExecutorHolder.defaultExecutor, ExecutorHolder.scheduledExecutor, new SetWrapper(Collections.emptySet()));
        AdContext2 adContext = new AdContext2(root, context, root.versionInfoProvider.get(), config, ExecutorHolder.backgroundExecutor, config.key, batch, null);
        AdItemCollection items = new AdItemCollection(config.key);
        // The provider's value must be a ManagedExecutorService; this one executor backs the
        // processor and, later, the async-signal timeout in fetchFromNetworkOrCache.
        ManagedExecutorService executor = (ManagedExecutorService) root.managedExecutorProvider.get();
        AdRequestProcessor processor = new AdRequestProcessor(context, new SetExecutor(executor), null, pending, null, null, null, executor, ExecutorHolder.scheduledExecutor, items, batch, adContext, null);
        // The query is the cookie future of the request (ServiceFactory kind 20).
        ValueFuture query = new ValueFuture();
        query.setFuture((ListenableFuture) new ServiceFactory(LazyProvider2.of(taskFactory), LazyProvider2.of(context), 20).get());
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for no optional fields; a missing package leaves packageInfo null.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The parcel then carries no package info.
        }
        SignalRequestFactory requestFactory = new SignalRequestFactory(root.versionInfoProvider.get(), context.getApplicationInfo(), context.getPackageName(),
                new ArrayList(), packageInfo, config.requestId, query, new ValueSupplier3(new ContextSource(config), 0), new ActiveFlag(false));
        // collect returns the provider whose get supplies the signals task that loadDefault hands
        // to fetchFromNetworkOrCache; the extras Bundle starts empty.
        SignalProvider signals = new SignalProvider(context).collect(requestFactory, taskFactory, Collections.singletonList(root.rtbSignals(context, config)), new Bundle());
        ServicePipeline pipeline = new ServicePipeline((ServiceConnector) new ServiceFactory3(root.contextProvider, 9).get(), adContext, ExecutorHolder.defaultExecutor);
        // The session is read from the process-wide AdsGlobals at creation time.
        return new ConfigLoader(adContext, config, taskFactory, new CallbackRegistry(), processor, new LoaderSettings(), null, AdsGlobals.INSTANCE.session, signals, executor, pipeline, items, null, adContext);
    }

    /**
     * Runs the given input through the processing pipeline, with a timeout unless
     * timeouts are disabled by a flag.
     *
     * @param fileFuture The pending input.
     * @return The resulting future.
     */
    public final LabeledFuture fetchWithTimeout(ListenableFuture fileFuture) {
        // The FETCH stage first transforms the input through a ValueHolder3 bound to this loader,
        // then passes the result to the request processor.
        AdLoaderBuilder taskBuilder = this.taskFactory.createTask(fileFuture, Request.FETCH).transform(new ValueHolder3(this, 16)).then(this.requestProcessor);
        ConfigFlag flag_skip = AppConfig.TIMEOUT_DISABLED;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        // Both flags are read on each call, so a change applies to the next load; e.g.
        // TIMEOUT_SECONDS 30 bounds the chain at 30 seconds, while TIMEOUT_DISABLED true adds no
        // timeout.
        if (!(Boolean) defaults.flags.getValue(flag_skip)) {
            ConfigFlag flag_timeout = AppConfig.TIMEOUT_SECONDS;
            int timeoutSeconds = ((Integer) defaults.flags.getValue(flag_timeout)).intValue();
            taskBuilder = taskBuilder.withTimeout(timeoutSeconds, TimeUnit.SECONDS);
        }
        return taskBuilder.buildFuture();
    }

    /**
     * Runs the default load with its timeout for an ad manager's loader: callback hears the loaded
     * ad; on a failure, failures hear the error and then callback that the load is over (onAdReady).
     */
    public final LabeledFuture loadTo(final ResultCallback6 callback, final ResultCallback7 failures, java.util.concurrent.Executor executor) {
        LabeledFuture load = fetchWithTimeout(loadDefault());
        // The listener runs on the caller's executor, so both callbacks arrive on whichever thread
        // that executor picks.
        load.addListener(new DispatchTask(0, load, new CodecInfoSource() {
            @Override
            public void onSuccess(Object loaded) {
                callback.onResult(loaded);
            }

            @Override
            public void onFailure(Throwable error) {
                // Any Throwable, whatever stage raised it, is mapped through toAdError with
                // loaderConfig before it reaches failures.
                failures.onResult2(AtomicHelper.toAdError(error, loaderConfig));
                callback.onAdReady();
            }
        }), executor);
        return load;
    }

    /**
     * Loads from the request's search query or mediation data when present,
     * otherwise from freshly collected signals.
     *
     * @return The resulting future.
     */
    public final LabeledFuture loadDefault() {
        AdRequestParcel adRequest = this.requestContext.request;
        // Only when both are null does the load use signals. A non-null query, even an empty one,
        // takes the preset path; e.g. an empty query with no mediation data ends in the code 14
        // failure below.
        if (adRequest.searchQuery == null && adRequest.mediationInfo == null) {
            return fetchFromNetworkOrCache(this.signalProvider.get());
        }
        TaskFactory3 taskFactory = this.taskFactory;
        AdContext2 adContext = this.adContext;
        Request type = Request.PRESET_LOAD;
        String query = ((RequestConfig3) adContext.requestContext).request.searchQuery;
        ResultFuture result;
        // Every outcome assigns result and leaves this block by break resolve. The query branch
        // falls through to the mediation check only when the query was empty or signing gave an
        // empty signal.
        resolve: {
            if (!TextUtils.isEmpty(query)) {
                String host = AdContext2.extractHost(query);
                ConfigFlag stripQueryPath = AppConfig.STRIP_QUERY_PATH;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                if ((Boolean) defaults.flags.getValue(stripQueryPath) && host.isEmpty()) {
                    int pathIdx = query.lastIndexOf(StringDecoder.decode(-599328326416437L));
                    if (pathIdx != -1) {
                        // The host starts 12 characters after the start of the last match; e.g. a
                        // match at index 40 gives query.substring(52).
                        pathIdx += 12;
                        host = query.substring(pathIdx);
                    } else {
                        host = StringDecoder.decode(-600049880922165L);
                    }
                }
                // An empty host, whether extracted or the decoded default, fails with code 15 and
                // never reaches the mediation fallback.
                if (TextUtils.isEmpty(host)) {
                    result = StringDecoder.failedFuture(new CodedError(15, StringDecoder.decode(-599384160991285L)));
                    break resolve;
                }
                String signal;
                ConfigFlag useJsonCache = AppConfig.USE_JSON_CACHE;
                // With USE_JSON_CACHE on, signing, query rewriting and token bookkeeping all run
                // under adContext.lock, so two loads sharing this context cannot interleave them.
                if ((Boolean) defaults.flags.getValue(useJsonCache)) {
                    synchronized (adContext.lock) {
                        HandlerAdapter handler = (HandlerAdapter) ((SignalHandlerComponent) adContext.component).signalHandlerProvider.get();
                        signal = handler.sign(host, (RequestParams) adContext.params);
                        if ((Boolean) defaults.flags.getValue(stripQueryPath)) {
                            // query is replaced here, so the token below is parsed from the
                            // rewritten query.
                            query = AdContext2.appendSignal(query, host, signal, (RequestParams) adContext.params);
                        }
                        String token;
                        try {
                            JSONObject object = new JSONObject(query);
                            // A missing key yields optString's decoded default, and a query that
                            // is not JSON yields another decoded value; an empty token leaves the
                            // id null and the limit 0.
                            token = object.optString(StringDecoder.decode(-599465765369909L), StringDecoder.decode(-599508715042869L));
                        } catch (JSONException e) {
                            token = StringDecoder.decode(-600054175889461L);
                        }
                        // The token decodes from Base64 to "<id>:<limit>".
                        String tokenId = null;
                        int tokenLimit = 0;
                        if (!TextUtils.isEmpty(token)) {
                            String decoded = StringDecoder.decode(-600062765824053L);
                            try {
                                // On bad Base64 the failure is logged and reported, and decoded
                                // keeps its initial decoded value, which is then split like any
                                // other text.
                                decoded = new String(Base64.decode(token, 0), StandardCharsets.UTF_8);
                            } catch (IllegalArgumentException e) {
                                Logger2.logVerbose(StringDecoder.decode(-600058470856757L).concat(String.valueOf(token)));
                                AppGlobals.INSTANCE.errorReporter.report(StringDecoder.decode(-598636836681781L), e);
                            }
                            List parts = TextSplitter.on(new CharMatch(':')).splitToList(decoded);
                            // Anything but exactly two parts leaves the id null and the limit 0;
                            // e.g. the parts "abc" and "3" give id "abc" and limit 3.
                            if (parts.size() == 2) {
                                tokenId = (String) parts.get(0);
                                // A non-numeric limit is treated like a malformed token.
                                try {
                                    tokenLimit = Integer.parseInt((String) parts.get(1));
                                } catch (NumberFormatException e) {
                                    tokenId = null;
                                    tokenLimit = 0;
                                }
                            } else {
                                Logger2.logVerbose(StringDecoder.decode(-599839427524661L).concat(String.valueOf(token)));
                            }
                        }
                        Pair<String, Integer> pair = new Pair<>(tokenId, tokenLimit);
                        String first = pair.first;
                        int limit = pair.second;
                        // A token id may be seen only once; the host entry is dropped once the limit is reached.
                        tracking: {
                            // Worked case: limit 3 and an entry holding {a}. Id b is added, size 2
                            // < 3, so the entry stays; a later id c makes size 3 and the entry is
                            // removed. An empty id, a limit of 0 or less, or no entry for the host
                            // all go straight to removal.
                            if (!TextUtils.isEmpty(first) && limit > 0) {
                                boolean seen;
                                // The handler's entries are guarded by its own monitor, which the
                                // mediation branch below also takes; here it nests inside
                                // adContext.lock.
                                synchronized (handler) {
                                    CacheModule entry = (CacheModule) handler.entries.get(host);
                                    seen = entry != null && entry.tokens.contains(first);
                                }
                                if (seen) {
                                    // A repeated id fails with code 10 and leaves the entry as it
                                    // was.
                                    result = StringDecoder.failedFuture(new CodedError(10, StringDecoder.decode(-600067060791349L)));
                                    break resolve;
                                }
                                synchronized (handler) {
                                    CacheModule entry = (CacheModule) handler.entries.get(host);
                                    if (entry != null) {
                                        entry.tokens.add(first);
                                        if (entry.tokens.size() < limit) {
                                            break tracking;
                                        }
                                    }
                                }
                            }
                            synchronized (handler) {
                                handler.entries.remove(host);
                            }
                        }
                    }
                } else {
                    SignalHandlerComponent component = (SignalHandlerComponent) adContext.component;
                    RequestParams params = (RequestParams) adContext.params;
                    // Without the cache flag there is no lock and no token check: the query is
                    // signed and, if STRIP_QUERY_PATH is on, rewritten, and no handler entry is
                    // removed.
                    signal = ((HandlerAdapter) component.signalHandlerProvider.get()).sign(host, params);
                    if ((Boolean) defaults.flags.getValue(stripQueryPath)) {
                        query = AdContext2.appendSignal(query, host, signal, (RequestParams) adContext.params);
                    }
                }
                // An empty signal does not fail here; control falls to the mediation check, which
                // fails with code 14 if no mediation data exists.
                if (!TextUtils.isEmpty(signal)) {
                    result = adContext.buildRequest(query, adContext.encodeSignal(signal));
                    break resolve;
                }
            }
            MediationInfo mediation = ((RequestConfig3) adContext.requestContext).request.mediationInfo;
            if (mediation != null) {
                ConfigFlag useFallback = AppConfig.USE_FALLBACK;
                // With USE_FALLBACK off, the mediation URL and signal data are used as given, with
                // no host check.
                if (!(Boolean) SharedDefaults.INSTANCE.flags.getValue(useFallback)) {
                    result = adContext.buildRequest(mediation.url, adContext.encodeSignal(mediation.signalData));
                    break resolve;
                }
                String mediationUrl = mediation.url;
                String signalData = mediation.signalData;
                String urlHost = AdContext2.extractHost(mediationUrl);
                String signalHost = AdContext2.extractHost(signalData);
                // With it on, the request goes ahead only if the signal data's host is non-empty
                // and equals the URL's host; that host's handler entry is then removed and the
                // host is stored in params. On a mismatch a decoded marker goes into params and
                // the load fails with code 14.
                if (!TextUtils.isEmpty(signalHost) && urlHost.equals(signalHost)) {
                    HandlerAdapter handler = (HandlerAdapter) ((SignalHandlerComponent) adContext.component).signalHandlerProvider.get();
                    synchronized (handler) {
                        handler.entries.remove(urlHost);
                    }
                    ((RequestParams) adContext.params).values.put(StringDecoder.decode(-600200204777525L), urlHost);
                    result = adContext.buildRequest(mediation.url, adContext.encodeSignal(mediation.signalData));
                    break resolve;
                }
                ((RequestParams) adContext.params).values.put(StringDecoder.decode(-600247449417781L), StringDecoder.decode(-600273219221557L));
            }
            result = StringDecoder.failedFuture(new CodedError(14, StringDecoder.decode(-600294694058037L)));
        }
        // The already-settled result, success or failure, becomes a PRESET_LOAD task with default
        // options and no other inputs.
        return new AdLoaderBuilder(taskFactory, type, null, TaskFactory3.DEFAULT_OPTIONS, Collections.emptyList(), result).buildFuture();
    }

    /**
     * Loads from the preset request if there is one, otherwise from the given signals.
     *
     * @param signalsTask A signals fetching task.
     * @return The resulting future.
     */
    public final LabeledFuture fetchFromNetworkOrCache(PendingResult signalsTask) {
        AdRequest prefetchedRecord = request;
        // A preset request skips everything below, including the timer reset and signal
        // collection.
        if (prefetchedRecord != null) {
            TaskFactory3 taskFactory = this.taskFactory;
            Request type = Request.LOAD;
            CompletedFuture future = StringDecoder.immediate(prefetchedRecord);
            return new AdLoaderBuilder(taskFactory, type, null, TaskFactory3.DEFAULT_OPTIONS, Collections.emptyList(), future).buildFuture();
        }

        AdLoaderBuilder builder = AppGlobals.INSTANCE.loaderBuilder;
        builder.getClass();
        ConfigFlag flag_k = AppConfig.SCHEDULE_TIMEOUT;
        SharedDefaults prov_ = SharedDefaults.INSTANCE;
        // With SCHEDULE_TIMEOUT on, the shared builder's timer restarts on each load. Pending work
        // and the old scheduled future are cancelled, the latter without interrupting, and
        // builder.attach is scheduled again after SCHEDULE_DELAY_MS; e.g. 5000 means five seconds
        // from this call. Holding builder.destroy makes the cancel and reschedule one step for
        // other holders of that lock.
        if ((Boolean) prov_.flags.getValue(flag_k)) {
            Object core_ = builder.destroy;
            synchronized (core_) {
                builder.cancelPending();
                Future timeoutTask = (ScheduledFuture) builder.pending;
                if (timeoutTask != null) {
                    timeoutTask.cancel(false);
                }
                ScheduledThreadPoolExecutor estp = ExecutorHolder.scheduledExecutor;
                TaskRunner3 task = (TaskRunner3) builder.attach;
                ConfigFlag delayKey = AppConfig.SCHEDULE_DELAY_MS;
                builder.pending = estp.schedule(task, ((Long) prov_.flags.getValue(delayKey)).longValue(), TimeUnit.MILLISECONDS);
            }
        }
        ConfigFlag flag_skip_sig = AppConfig.USE_ASYNC_SIGNALS;
        // The async path needs USE_ASYNC_SIGNALS on and SECURE_HOST_DISABLED off; otherwise the
        // last two lines of this method run.
        if ((Boolean) prov_.flags.getValue(flag_skip_sig) && !(Boolean) ConfigConstants.SECURE_HOST_DISABLED.getValue()) {
            WorkStore workStore = this.workStore;
            // The signals task is wrapped by applyTimeout on this loader's executor, with a
            // TaskWrapper over the work store as its second argument.
            TransformedResult signalFuture = StringDecoder.applyTimeout(signalsTask, new TaskWrapper(workStore, 4), executor);
            AdLoaderBuilder signalBuilder = this.taskFactory.createTask(signalFuture, Request.SIGNALS);
            AdSession session = this.session;
            LabeledFuture sessionFuture = signalBuilder.then(new TaskWrapper(session, 5)).buildFuture();
            // The LOAD chain waits on the raw signals, the timed signals and the session future;
            // CompletionTask combines them and ResultConverter(2) maps the outcome.
            return this.taskFactory.createChain(Request.LOAD, signalsTask, signalFuture, sessionFuture)
                    .createCombinedSignals(new CompletionTask(this, signalsTask, signalFuture, sessionFuture, 0))
                    .then(new ResultConverter(2))
                    .buildFuture();
        }

        AdLoaderBuilder loadBuilder = this.taskFactory.createTask(signalsTask, Request.LOAD);
        SignalPipeline signalPipeline = this.signalPipeline;
        // On this path no session or work-store step runs; the signals go straight into the signal
        // pipeline.
        return loadBuilder.then(new TaskWrapper(signalPipeline, 6)).buildFuture();
    }

}
