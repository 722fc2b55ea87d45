/*
 * Turns a single convert(input) call into one of the numbered steps, chosen by the kind fixed at
 * construction. The chosen branch casts both the target and the input to the types it expects, so
 * a kind paired with the wrong target or input fails with ClassCastException. A branch either
 * returns an already completed or failed future, delegates to the target, or builds chains of
 * transform and catching stages on executors taken from the target. Kind 4 chains a kind-12
 * wrapper, so wrappers compose. Kinds 1 and 19 change shared holder state under the holder's lock.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several asynchronous steps, chosen by kind, on the target it was built with.
public final class TaskWrapper implements JsonConverter3 {
    /**
     * Selects the branch in convert; a value with no case, such as 21, falls to default, which
     * returns the target cast to a future.
     */
    public final int kind;
    /**
     * Cast per kind, e.g. to an AdRequestParcel for kind 0 or to a Holder for kind 19.
     */
    public final Object target;

    /**
     * Always yields kind 19, so convert passes its input to failTask with the holder as target.
     */
    public TaskWrapper(Holder holder, MultiCallback callback) {
        this.kind = 19;
        this.target = holder;
    }

    public TaskWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Marks the holder as failed and rethrows the given exception.
    private final ResultFuture failTask(Object paramObject) {
        try {
            Holder holder = (Holder) this.target;
            // The cast happens before the lock is taken, so a non-Exception input throws
            // ClassCastException without setting failed. Otherwise failed is set inside the
            // holder's monitor before the exception leaves, and the method never returns a value.
            Exception error = (Exception) paramObject;
            synchronized (holder) {
                holder.failed = true;
                throw error;
            }
        } catch (Throwable thrown) {
            // Covers both the rethrown input and a failed cast, letting checked exceptions escape
            // although failTask declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ListenableFuture convert(Object input) throws JSONException, WrappedException, ErrorCodeException, IOException {
        switch (this.kind) {
            // Kind 0: the input is the binder client. The parcel carries the target parcelable
            // first and the callback binder second, and the receiving side must read them in that
            // order. The returned future is the one given to the callback; nothing in this branch
            // completes it.
            case 0: {
                BinderProxy2 conn = (BinderClient) input;
                SettableResult future = new SettableResult();
                ParcelCallback callback = new ParcelCallback(future);
                Parcel data = conn.obtainRequest();
                ParcelUtil.writeParcelable(data, (AdRequestParcel) this.target);
                ParcelUtil.writeBinder(data, callback);
                conn.sendRequest(data, 2);
                return future;
            }
            // Kind 2: ignores the input, appends one query parameter whose key comes from the flag
            // store, and returns the resulting URI string as an already completed future.
            case 2: {
                String key;
                Uri.Builder builder = (Uri.Builder) this.target;
                ConfigFlag flag = FlagKeys.QUERY_PARAM_KEY;
                key = (String) Flags.INSTANCE.store.get(flag);
                String value = StringDecoder.decode(-801316343380021L);
                builder.appendQueryParameter(key, value);
                return StringDecoder.immediate(builder.toString());
            }
            case 3:
                ((ListenerHolder) this.target).onFailure((Throwable) input);
                // Kind 3: the listener has just been given the Throwable input; returning the
                // shared completed future keeps that failure from propagating further.
                return CompletedFuture.DONE;
            // Kind 4: starts from the completed DONE future and maps it with ResponseMapper2(info,
            // 0) on the store's executor. It wraps that as a SIGNALS task, chains a kind-12
            // wrapper on the signals manager, and finally maps with ResponseMapper2(info, 1). The
            // same input parcel feeds both mappers.
            case 4: {
                AdInfoParcel info = (AdInfoParcel) input;
                WorkStore store = (WorkStore) this.target;
                CompletedFuture future = CompletedFuture.DONE;
                ResponseMapper2 function = new ResponseMapper2(info, 0);
                Executor2 executor = (Executor2) store.executor;
                ChainedFuture first = StringDecoder.transform(future, function, executor);
                TaskFactory3 taskFactory = (TaskFactory3) store.taskFactory;
                AdLoaderBuilder taskWrapped = taskFactory.createTask(first, Request.SIGNALS);
                SignalsManager manager = (SignalsManager) store.signalsManager;
                return StringDecoder.transform(taskWrapped.chain(new TaskWrapper(manager, 12)).build(), new ResponseMapper2(info, 1), executor);
            }
            // Kind 5: obtains a pipeline factory for the session's context, client info and trace
            // source, then builds a function from a fixed name, the shared primary pool and a
            // RequestHelper of kind 26. It applies that function asynchronously to the already
            // completed JSON input on the session executor.
            case 5: {
                JSONObject json = (JSONObject) input;
                AdSession components = (AdSession) this.target;
                PipelineBuilder factory = AppGlobals.INSTANCE.parserFactories.getFactory(
                        (Context) components.context,
                        (AdRequest2) components.clientInfo,
                        (StateSource) components.traceContext);
                RequestHelper mapper = CharsetConstants.primaryPool;
                RequestHelper parser = new RequestHelper(26);
                ActionFunction2 function = factory.create(StringDecoder.decode(-614257632737333L), mapper, parser);
                return StringDecoder.transformAsync(Wrapper3.wrap(StringDecoder.immediate(json)), function, (Executor2) components.executor);
            }
            // Kind 6: the input parcel goes to the target pipeline, and its future is returned
            // unchanged.
            case 6: {
                return ((SignalPipeline) this.target).process((AdInfoParcel) input);
            }
            // Kind 8: creates a web view of default size and registers it with the holder. The
            // load listener is attached before loadUrl, so load events for the flag-configured URL
            // reach future2, which is returned.
            case 8: {
                ServiceHolder holder = (ServiceHolder) this.target;
                AdSizeParcel size = AdSizeParcel.create();
                AdWebViewInterface webView = holder.webViewFactory.create(size, null, null);
                ModeFuture future2 = new ModeFuture(webView);
                holder.register(webView);
                webView.getClient().loadListener = new ServiceHolder2(future2, 21);
                ConfigFlag key = FlagKeys.WEBVIEW_URL;
                webView.loadUrl((String) Flags.INSTANCE.store.get(key));
                return future2;
            }
            // Kind 9: the input is a stream response. The parsed controller is paired with a
            // MultiCallback of kind 27 on the target's request context and returned as an already
            // completed future.
            case 9: {
                StreamResponse streamResponse = (StreamResponse) input;
                RequestConfig3 requestCtx = (RequestConfig3) ((AdContext2) this.target).requestContext;
                MultiCallback callback2 = new MultiCallback(requestCtx, 27);
                InputStream inputStream = streamResponse.stream;
                // The reader is built without a charset; the response is read against the request
                // it answers.
                InputStreamReader reader = new InputStreamReader(inputStream);
                AdController rule = AdController.parseReader(reader, streamResponse.request);
                AdRequest adRequest = new AdRequest(callback2, rule);
                return StringDecoder.immediate(adRequest);
            }
            case 10: {
                return ((ActionFunction2) this.target).convert((JSONObject) input);
            }
            // Kind 11: the same as kind 9, except that it parses the JSON object's text and passes
            // a null request to the parser.
            case 11: {
                JSONObject json = (JSONObject) input;
                RequestConfig3 context = (RequestConfig3) ((AdContext2) this.target).requestContext;
                MultiCallback callback3 = new MultiCallback(context, 27);
                String str = json.toString();
                StringReader stringReader = new StringReader(str);
                AdController rule2 = AdController.parseReader(stringReader, null);
                AdRequest adRequest = new AdRequest(callback3, rule2);
                return StringDecoder.immediate(adRequest);
            }
            // Kind 12: the input snapshot's signature decides the path. A null or empty signature
            // gives an immediately failed future with ResponseException2 code 1, and no background
            // work is submitted.
            case 12: {
                PackageSnapshot logger = (PackageSnapshot) input;
                SignalsManager manager2 = (SignalsManager) this.target;
                String signalsUrl = logger.signature;
                BrowserUtils cacheFuture = AppGlobals.INSTANCE.utils;
                boolean isMissing = MiscUtils.isNullOrEmpty(signalsUrl);
                Executor2 mainExecutor = (Executor2) manager2.callbackExecutor;
                ListenableTask task;
                if (isMissing) {
                    String errorMsg = StringDecoder.decode(-612479516276789L);
                    ResponseException2 exception2 = new ResponseException2(1, errorMsg);
                    task = StringDecoder.failed(exception2);
                } else {
                    // With a signature present, RequestBuilder4 of kind 2 runs on the background
                    // executor, and ResultConverter(10) is registered for an ExecutionException
                    // failure on the callback executor.
                    RequestBuilder4 wrapper = new RequestBuilder4(2, manager2, logger);
                    Executor2 backgroundExecutor = (Executor2) manager2.backgroundExecutor;
                    ListenableTask asyncTask = StringDecoder.submit(wrapper, backgroundExecutor);
                    Class<ExecutionException> exceptionClass = ExecutionException.class;
                    ResultConverter converter = new ResultConverter(10);
                    task = StringDecoder.catching(
                            asyncTask,
                            exceptionClass,
                            converter,
                            mainExecutor
                    );
                }
                // Both paths meet here. ResultConverter(11) is registered for ResponseException2,
                // which includes the failure built for a missing signature; ResultConverter(12)
                // then transforms the outcome on the callback executor.
                Class<ResponseException2> errorClass = ResponseException2.class;
                ResultConverter converter2 = new ResultConverter(11);
                ListenableTask converted = StringDecoder.catching(
                        Wrapper3.wrap(task),
                        errorClass,
                        converter2,
                        mainExecutor
                );
                ResultConverter converter3 = new ResultConverter(12);
                return StringDecoder.transformAsync(converted, converter3, mainExecutor);
            }
            // Kind 13: the same shape as kind 12, but it checks record.url, submits
            // RequestBuilder4 of kind 1 on the target's first executor, and uses the second
            // executor for callbacks. It has no final transform step.
            case 13: {
                ParcelableRecord record = (ParcelableRecord) input;
                EventHandler callback4 = (EventHandler) this.target;
                String signalsUrl = record.url;
                BrowserUtils cf = AppGlobals.INSTANCE.utils;
                boolean missingUrl = MiscUtils.isNullOrEmpty(signalsUrl);
                Executor2 execCallBack = (Executor2) callback4.second;
                ListenableTask handler;
                if (missingUrl) {
                    String errorMsg = StringDecoder.decode(-614347827050549L);
                    ResponseException2 exception2 = new ResponseException2(1, errorMsg);
                    handler = StringDecoder.failed(exception2);
                } else {
                    RequestBuilder4 request = new RequestBuilder4(1, callback4, record);
                    Executor2 execParseRequest = (Executor2) callback4.first;
                    ListenableTask handler2 = StringDecoder.submit(request, execParseRequest);
                    Class<ExecutionException> ecClass = ExecutionException.class;
                    ResultConverter execSignalsConverter = new ResultConverter(9);
                    handler = StringDecoder.catching(handler2, ecClass, execSignalsConverter, execCallBack);
                }
                Class<ResponseException2> reClass = ResponseException2.class;
                // Read on the calling thread, since Binder.getCallingUid reports the IPC caller
                // only while the incoming transaction is handled on this thread; it would differ
                // inside an executor task.
                int uid = Binder.getCallingUid();
                // ResultMapper4 of kind 2 receives the handler, the record and that uid, and is
                // registered for ResponseException2, including the missing-URL failure.
                ResultMapper4 resultMapper2 = new ResultMapper4(callback4, record, uid, 2);
                return StringDecoder.catching(handler, reClass, resultMapper2, execCallBack);
            }
            // Kind 15: when the LOG_SIGNAL_ERRORS flag is true, it records the error under a label
            // built from a fixed prefix plus the delegate's request code. It always returns DONE,
            // so the error does not propagate.
            case 15: {
                Throwable error = (Throwable) input;
                TimeoutDecorator decorator = (TimeoutDecorator) this.target;
                ConfigFlag logErrors = FlagKeys.LOG_SIGNAL_ERRORS;
                if ((Boolean) Flags.INSTANCE.store.get(logErrors)) {
                    ClockSource errorLog = AppGlobals.INSTANCE.errorLog;
                    int signalId = decorator.delegate.getRequestCode();
                    errorLog.recordException(TextUtil.decodeAppend(-1010932222261301L, new StringBuilder(), signalId), error);
                }
                return CompletedFuture.DONE;
            }
            // Kind 16: reports the error through a WaitingTask of kind 24 first, then recovers
            // with an already completed BundleWriter whose code depends on the error type.
            case 16: {
                Throwable error = (Throwable) input;
                SignalsCollector collector = (SignalsCollector) this.target;
                WaitingTask waitingTask = new WaitingTask(error, 24);
                collector.reporter.report(waitingTask);

                // SecurityException gives code 2, IllegalStateException 3,
                // IllegalArgumentException 4, TimeoutException 5, and anything else 0. For
                // example, a TimeoutException yields BundleWriter(message, 5, 1).
                if (error instanceof SecurityException) {
                    String defaultMessage = StringDecoder.decode(-1003111086815285L);
                    return StringDecoder.immediate(new BundleWriter(defaultMessage, 2, 1));
                } else if (error instanceof IllegalStateException) {
                    String defaultMessage = StringDecoder.decode(-1003115381782581L);
                    return StringDecoder.immediate(new BundleWriter(defaultMessage, 3, 1));
                } else if (error instanceof IllegalArgumentException) {
                    String defaultMessage = StringDecoder.decode(-1003119676749877L);
                    return StringDecoder.immediate(new BundleWriter(defaultMessage, 4, 1));
                } else if (error instanceof TimeoutException) {
                    String defaultMessage = StringDecoder.decode(-1003123971717173L);
                    return StringDecoder.immediate(new BundleWriter(defaultMessage, 5, 1));
                } else {
                    String defaultMessage = StringDecoder.decode(-1003128266684469L);
                    return StringDecoder.immediate(new BundleWriter(defaultMessage, 0, 1));
                }
            }
            // Kind 17: ignores the thrown cause and recovers with a KeyValueWriter of kind 4
            // holding the target task's payload string.
            case 17: {
                Throwable cause = (Throwable) input;
                ListenerTask task6 = (ListenerTask) this.target;
                String message = (String) task6.payload;
                return StringDecoder.immediate(new KeyValueWriter(message, 4));
            }
            // Kind 18: proceeds only when the pair, its response and its info are all non-null. It
            // reports a record list holding one StatusMessage with status FAILED and default
            // details to the response source's client stats, then hands the response and info
            // value to the session.
            case 18: {
                SignalPair pair = (SignalPair) input;
                AdSession session = (AdSession) this.target;
                if (pair != null) {
                    AdResponse source = pair.response;
                    if (source != null) {
                        AdResponseInfo callback5 = pair.info;
                        if (callback5 != null) {
                            MessageBuilder builderFactory = RecordList.newBuilder();
                            Builder2 statusBuilder = StatusMessage.newBuilder();
                            OverflowType status = OverflowType.FAILED;
                            // copyOnWrite comes before each direct write to a builder's instance,
                            // so the builder changes its own copy.
                            statusBuilder.copyOnWrite();
                            StatusMessage.setStatus((StatusMessage) statusBuilder.instance, status);
                            SettingsProto2 descEnum = SettingsProto2.getDefaultInstance();
                            statusBuilder.copyOnWrite();
                            StatusMessage.setDetails((StatusMessage) statusBuilder.instance, descEnum);
                            builderFactory.copyOnWrite();
                            RecordList.addItem((RecordList) builderFactory.instance, (StatusMessage) statusBuilder.build());
                            RecordList record2 = (RecordList) builderFactory.build();
                            source.source.getClient().stats.report(record2);
                            return session.handleSignals(source, callback5.value);
                        }
                    }
                }
                // Any null in the pair chain reaches this point. The ErrorCodeException with code
                // 1 is thrown from convert itself, not returned as a failed future.
                String value = StringDecoder.decode(-1014823462631477L);
                ErrorCodeException ioException4 = new ErrorCodeException(1, value);
                throw ioException4;
            }
            case 19: {
                return failTask(input);
            }
            // Kind 20: converts synchronously and wraps the result as completed; an exception from
            // the mapper is thrown from convert.
            case 20: {
                JsonMapper mapper = (JsonMapper) this.target;
                return StringDecoder.immediate(mapper.convert(input));
            }
            // Kind 7: a non-null input returns the target future itself and its value is ignored,
            // while a null input gives a failed future with ErrorCodeException code 1.
            case 7: {
                ListenableFuture task;
                if (input != null) {
                    task = (ChainedFuture) this.target;
                } else {
                    String defaultMessage = StringDecoder.decode(-581731845404725L);
                    task = StringDecoder.failed(new ErrorCodeException(1, defaultMessage));
                }
                return task;
            }
            // Kind 14: the target is an EventHandler whose first, second and third values are the
            // request config, the app graph and a provider of the request batch. The Void input is
            // unused.
            case 14: {
                Void param = (Void) input;
                EventHandler pair = (EventHandler) this.target;
                AppGraph outerEntry = (AppGraph) pair.second;
                Context driverAppContext = outerEntry.appModule.context;

                // Each checkNotNull throws before the step that needs its value, so a null
                // context, default executor, signature, certificate list or process name aborts
                // the branch without returning a future.
                Checks.checkNotNull(driverAppContext);

                Executor2 executor = ExecutorHolder.defaultExecutor;

                Checks.checkNotNull(executor);
                RequestConfig config = (RequestConfig) pair.first;
                Checks.checkNotNull(((PackageSnapshot) config.request).signature);

                SignalsProvider provider = new SignalsProvider(0);
                LazyProvider periodicExecServer = outerEntry.scheduledExecutors;
                ScheduledExecutorService taskQueueExecutor = (ScheduledExecutorService) periodicExecServer.get();
                // This source and the disk and network sources are built with 0L, while the
                // IntTask source alone receives the SIGNAL_TIMEOUT_MS flag value.
                TimeoutDecorator webSetting = new TimeoutDecorator(provider, 0L, taskQueueExecutor);

                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) periodicExecServer.get();
                Context appContext = outerEntry.appModule.context;

                Checks.checkNotNull(appContext);

                IntTask intTask = new IntTask(scheduledExecutorService, 7);
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) periodicExecServer.get();
                ConfigFlag reqTimeout = FlagKeys.SIGNAL_TIMEOUT_MS;
                long requestTimeout = (Long) Flags.INSTANCE.store.get(reqTimeout);
                TimeoutDecorator webRequestTimeOut = new TimeoutDecorator(intTask, requestTimeout, scheduledExecutorService2);

                RequestHelper resultHolder = new RequestHelper(25);
                Checks.checkNotNull(appContext);
                ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) periodicExecServer.get();
                // The snapshot's signature is the signals URL and its process name the session id.
                PackageSnapshot attestationConfig = (PackageSnapshot) config.request;

                FlagTaskSource diskCached = new FlagTaskSource(
                        resultHolder, appContext, scheduledExecutorService3, executor,
                        config.mode, attestationConfig.debuggable,
                        attestationConfig.enabled);

                ScheduledExecutorService scheduledExecutorService4 = (ScheduledExecutorService) periodicExecServer.get();
                TimeoutDecorator appVersionJobs = new TimeoutDecorator(diskCached, 0L, scheduledExecutorService4);

                RequestFactory factory = new RequestFactory(executor, 4);
                ScheduledExecutorService scheduledExecutorService5 = (ScheduledExecutorService) periodicExecServer.get();
                TimeoutDecorator networkSource = new TimeoutDecorator(factory, 0L, scheduledExecutorService5);

                SignalsProvider provider2 = new SignalsProvider(2);
                Checks.checkNotNull(appContext);

                RequestFactory befamous = new RequestFactory(executor, 3);
                ArrayList webAdapter = attestationConfig.certificates;
                Checks.checkNotNull(webAdapter);

                ListenerTask logEventWeb = new ListenerTask(7, executor, webAdapter);

                String methidWeb = attestationConfig.processName;
                Checks.checkNotNull(methidWeb);

                ListenerTask logMethodWeb = new ListenerTask(6, executor, methidWeb);

                SignalSource signalTask = (SignalSource) outerEntry.signalTaskProvider.get();
                Checks.checkNotNull(attestationConfig.signature);
                ClockSource clockSource = (ClockSource) outerEntry.clockProvider.get();
                ScheduledExecutorService scheduledExecutorService6 = (ScheduledExecutorService) periodicExecServer.get();

                // Ten sources in all: six as leading arguments and four in the trailing array,
                // with the ClientTask built inline from the clock provider.
                ObjectSet aFixedList = ObjectSet.of(
                        webSetting, webRequestTimeOut, appVersionJobs, networkSource,
                        provider2, befamous, new SignalSource[] {
                        logEventWeb, logMethodWeb,
                        signalTask, new ClientTask(clockSource, scheduledExecutorService6, executor) });

                LazyProvider bagetProvider = (LazyProvider) pair.third;
                RequestBatch requestBatch = (RequestBatch) bagetProvider.get();
                RequestQueue dataSource = (RequestQueue) outerEntry.queueProvider.get();
                LoadTask connectionJob = new LoadTask(driverAppContext,
                        executor, aFixedList, requestBatch, dataSource);

                JSONObject requestData = new JSONObject();
                Bundle requestExtras = new Bundle();
                // The loader starts from a new empty JSONObject and Bundle, and its future is
                // returned as is.
                ListenableFuture result = connectionJob.load(requestData, requestExtras);

                return result;
            }
            // Kind 1: the input maps entry names to JSON strings. For each name, the values in a
            // fixed array field are appended to that name's entry builder; the holder then decides
            // whether to serialize the root message and send it to the configured URL.
            case 1: {
                ConfigHolder holder = (ConfigHolder) this.target;
                Map map = (Map) input;
                ListenableFuture future;
                try {
                    if (map != null) {
                        // A null map skips straight to the send decision. Each map value must be a
                        // String, or the cast throws.
                        for (String name : (Set<String>) map.keySet()) {
                            String payload = (String) map.get(name);
                            JSONArray exceptList = new JSONObject(payload).optJSONArray(StringDecoder.decode(-414631847786549L));
                            if (exceptList != null) {
                                Object lockTarget = holder.lock;
                                synchronized (lockTarget) {
                                    // The nested lock on the same holder.lock is reentrant. A name
                                    // without a builder is logged and skipped, and continue
                                    // releases both locks.
                                    int count = exceptList.length();
                                    MessageBuilder entryBuilder;
                                    synchronized (holder.lock) {
                                        entryBuilder = (MessageBuilder) holder.entryBuilders.get(name);
                                    }
                                    if (entryBuilder == null) {
                                        Logging.debug(StringDecoder.decode(-414666207524917L) + name);
                                        continue;
                                    }
                                    // Each array element must be an object holding the fixed
                                    // string field, or getJSONObject or getString throws
                                    // JSONException, which ends the whole loop.
                                    for (int index = 0; index < count; index++) {
                                        String value = exceptList.getJSONObject(index).getString(StringDecoder.decode(-415435006670901L));
                                        entryBuilder.copyOnWrite();
                                        ConfigEntry.addValue((ConfigEntry) entryBuilder.instance, value);
                                    }
                                    // Only ORed in and never cleared here, so a name with an empty
                                    // array cannot undo an earlier one. For example, a payload
                                    // with 2 values for a followed by 0 values for b leaves it
                                    // true.
                                    holder.hasEntries |= count > 0;
                                }
                            }
                        }
                    }
                    // The root code is set to 10 only when some entry has values, whether from
                    // this call or an earlier one.
                    if (holder.hasEntries) {
                        Object objectTarget = holder.lock;
                        synchronized (objectTarget) {
                            MessageBuilder builder = holder.rootBuilder;
                            builder.copyOnWrite();
                            ConfigRoot.setCode((ConfigRoot) builder.instance, 10);
                        }
                    }
                    boolean hasEntries = holder.hasEntries;
                    // Sends when populated with sendWhenPopulated, when forced with
                    // sendWhenForced, or when empty with sendWhenEmpty. For example, no entries,
                    // forced false and sendWhenEmpty true still sends an empty root.
                    if (hasEntries && holder.settings.sendWhenPopulated
                            || holder.forced && holder.settings.sendWhenForced
                            || !hasEntries && holder.settings.sendWhenEmpty) {
                        Object cacheTarget = holder.lock;
                        synchronized (cacheTarget) {
                            // Under the lock, every entry builder is built and added to the root,
                            // including those that received no values, followed by the primary and
                            // secondary item lists.
                            Iterator iterator = holder.entryBuilders.values().iterator();
                            while (iterator.hasNext()) {
                                MessageBuilder builderLocal = (MessageBuilder) iterator.next();
                                MessageBuilder rootBuilder = holder.rootBuilder;
                                ConfigEntry local = (ConfigEntry) builderLocal.build();
                                rootBuilder.copyOnWrite();
                                ConfigRoot.addEntry((ConfigRoot) rootBuilder.instance, local);
                            }
                            MessageBuilder primaryBuilder = holder.rootBuilder;
                            ArrayList primaryItems = holder.primaryItems;
                            primaryBuilder.copyOnWrite();
                            ConfigRoot.addAllPrimary((ConfigRoot) primaryBuilder.instance, primaryItems);
                            MessageBuilder secondaryBuilder = holder.rootBuilder;
                            ArrayList secondaryItems = holder.secondaryItems;
                            secondaryBuilder.copyOnWrite();
                            ConfigRoot.addAllSecondary((ConfigRoot) secondaryBuilder.instance, secondaryItems);
                            if ((Boolean) DebugFlags.VERBOSE.get()) {
                                String identifier = ((ConfigRoot) holder.rootBuilder.instance).getIdentifier();
                                String description = ((ConfigRoot) holder.rootBuilder.instance).getDescription();
                                String assembledEntries = StringDecoder.decode(-414902430726197L) + identifier
                                        + StringDecoder.decode(-415014099875893L) + description
                                        + StringDecoder.decode(-414524473604149L);
                                StringBuilder assembledEntriesBuilder = new StringBuilder(assembledEntries);
                                for (ConfigEntry configEntry : Collections.unmodifiableList(((ConfigRoot) holder.rootBuilder.instance).getEntries())) {
                                    assembledEntriesBuilder.append(StringDecoder.decode(-414593193080885L));
                                    assembledEntriesBuilder.append(configEntry.getName());
                                    assembledEntriesBuilder.append(StringDecoder.decode(-414618962884661L));
                                    assembledEntriesBuilder.append(configEntry.getDetails());
                                }
                                Logging.debug(assembledEntriesBuilder.toString());
                            }
                            // The root is serialized only after all entries and lists are added,
                            // so the bytes sent include them.
                            byte[] serialized = ((ConfigRoot) holder.rootBuilder.build()).toByteArray();
                            String url = holder.settings.url;
                            Context ctx = holder.context;
                            new Executor4(ctx);
                            // Request kind 1 to the settings URL with the serialized bytes as
                            // body; in verbose mode a ResultLogger is also attached to the raw
                            // response future.
                            SettableFuture futureSettable = Executor4.request(1, url, null, serialized);
                            if ((Boolean) DebugFlags.VERBOSE.get()) {
                                futureSettable.addListener(new ResultLogger(3), ExecutorHolder.defaultExecutor);
                            }
                            // The caller receives the response after ResponseChecker(6) runs on
                            // the secondary executor.
                            future = StringDecoder.transform(futureSettable, new ResponseChecker(6), ExecutorHolder.SECONDARY);
                        }
                    } else {
                        // Neither the condition nor an error applies, so nothing is sent and the
                        // shared completed future is returned.
                        future = CompletedFuture.DONE;
                    }
                } catch (JSONException e) {
                    if ((Boolean) DebugFlags.VERBOSE.get()) {
                        StringDecoder.decode(-415486546278453L);
                        ErrorReporter.report();
                    }
                    String message = StringDecoder.decode(-415091409287221L);
                    future = StringDecoder.failed(new Exception(message));
                }
                return future;
            }
            default:
                // Throws ClassCastException if the target is not a future.
                return (ListenableFuture) this.target;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, is thrown unchanged. The return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
