/*
 * Runs one deferred action, chosen by an integer task id, so that one Runnable type can be handed
 * to executors, the main-thread poster and timers for many unrelated jobs. Each constructor stores
 * the id and two untyped slots, owner and payload. run() casts both slots to whatever the chosen
 * case expects, so a mismatched pair fails with ClassCastException only when the task runs. The
 * two largest jobs live in helper methods. processAdUnits parses an adapter configuration and
 * starts one timed initialization per key, and sendSignalPayload builds a JSON status object and
 * sends it. Some cases create further instances of this class: case 1 posts id 21 and case 10
 * queues id 9.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several deferred actions, chosen by taskId.
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Ids 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default branch, which expects owner to be an
     * AdLoaderBuilder.
     */
    public final int taskId;

    /**
     * The object the action works on. Its required type depends entirely on taskId, and the cast
     * happens only inside run().
     */
    public final Object owner;
    /**
     * Second argument of the action. Some cases accept null here: case 9 reads a null payload as
     * "no media container was found".
     */
    public final Object payload;

    public TaskRunnable2(int taskId, Object owner, Object payload) {
        this.taskId = taskId;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Stores the same three fields as the first constructor, in a different argument order.
     * overloadMarker is never read; it only gives this signature a shape distinct from the other
     * constructors.
     */
    public TaskRunnable2(Object payload, Object owner, int taskId, boolean overloadMarker) {
        this.taskId = taskId;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Fixes taskId to 10, the case that builds or reuses the badge view and attaches the overlay
     * and media container for this renderer and delegate.
     */
    public TaskRunnable2(OverlayAdRenderer renderer, NativeAdDelegate delegate) {
        this.taskId = 10;
        this.owner = renderer;
        this.payload = delegate;
    }

    /**
     * Expects owner to be a ResponseHolder whose payload is an AppStartupTracker, and this.payload
     * to be the raw JSON text. Every key of the nested configuration object gets its own timed
     * future, signal holder and background adapter start. The batch completes once the combined
     * futures settle.
     */
    private final void processAdUnits() {
        AppStartupTracker appStartupTracker = (AppStartupTracker) ((ResponseHolder) this.owner).payload;
        String jsonString = (String) this.payload;
        // This holder covers the whole batch. It goes to the CallableTask that runs after all
        // per-key futures settle, or it is reported straight away with the error when parsing
        // fails.
        SignalHolder signalHolder = SharedHelpers.createAdapter(5, appStartupTracker.signalContext);
        signalHolder.markStarted();
        try {
            ArrayList<ListenableFuture> futuresList = new ArrayList<>();
            // The two nested getJSONObject calls throw JSONException when either key is missing or
            // is not an object. That jumps to the outer catch, so no adapter is started at all and
            // the batch is reported as failed.
            JSONObject jsonObject = new JSONObject(jsonString).getJSONObject(StringDecoder.decode(-632768941783093L)).getJSONObject(StringDecoder.decode(-632309380282421L));
            Iterator<String> keysIterator = jsonObject.keys();

            while (keysIterator.hasNext()) {
                String key = keysIterator.next();
                // Each key gets its own signal holder, started and tagged with the key, separate
                // from the batch holder above.
                SignalHolder keySignalHolder = SharedHelpers.createAdapter(5, appStartupTracker.signalContext);
                keySignalHolder.markStarted();
                keySignalHolder.setKey(key);
                // The same lock, raw future, start time, tracker and key holder go to both the
                // timeout listener and the AdRequestCallback, so both sides refer to one shared
                // set of objects for this key.
                Object lock = new Object();
                SettableFuture future = new SettableFuture();
                ConfigFlag flag = FlagKeys.ADAPTER_INIT_TIMEOUT_SECONDS;
                // The timeout is read from the current flags on every iteration and cast to Long.
                // The wrapped future, not the raw one, is the one that gets listened to and
                // collected for the batch.
                Long timeout = (Long) Flags.current.values.get(flag);
                ListenableFuture settableFuture = StringDecoder.withTimeout(future, timeout, TimeUnit.SECONDS, appStartupTracker.scheduler);

                appStartupTracker.signalRecorder.record(key);
                appStartupTracker.statusTracker.onStarted(key);
                // getClass() is called only so that a null clock fails here with
                // NullPointerException. The start time itself comes from
                // SystemClock.elapsedRealtime, a monotonic count since boot.
                AppGlobals.instance.clock.getClass();
                long elapsedTime = SystemClock.elapsedRealtime();
                // The listener runs on the tracker's executor once the wrapped future completes,
                // whether that happens through the callback or through the timeout.
                settableFuture.addListener(new TimeoutRunnable(elapsedTime, lock, key, future, appStartupTracker, keySignalHolder), appStartupTracker.executor);
                futuresList.add(settableFuture);

                AdRequestCallback callback = new AdRequestCallback(elapsedTime, lock, key, future, appStartupTracker, keySignalHolder);
                // optJSONObject returns null when the key's value is not an object. The bundle
                // list then stays empty, and the adapter is still created and started with no
                // bundles.
                JSONObject providerJson = jsonObject.optJSONObject(key);
                ArrayList<BundleHolder> bundles = new ArrayList<>();

                if (providerJson != null) {
                    // A JSONException here is swallowed. Bundles parsed before the failing item
                    // stay in the list, and the adapter start below still happens.
                    try {
                        JSONArray array = providerJson.getJSONArray(StringDecoder.decode(-632339445053493L));

                        for (int i = 0; i < array.length(); ++i) {
                            JSONObject item = array.getJSONObject(i);
                            String bundleName = item.optString(StringDecoder.decode(-632360919889973L), StringDecoder.decode(-632390984661045L));
                            JSONObject props = item.optJSONObject(StringDecoder.decode(-632395279628341L));
                            Bundle bundle = new Bundle();

                            if (props != null) {
                                Iterator<String> propIter = props.keys();

                                while (propIter.hasNext()) {
                                    String propKey = propIter.next();
                                    // Every property value is stored as a string. optString
                                    // converts numbers and booleans to text and uses the fixed
                                    // default for a missing value.
                                    bundle.putString(propKey, props.optString(propKey, StringDecoder.decode(-632416754464821L)));
                                }
                            }

                            bundles.add(new BundleHolder(bundle, bundleName));
                        }
                    } catch (JSONException e) {
                    }
                }

                // The key's status is set to 0 with a fixed message before the adapter is created,
                // so it shows up as pending even if creation then fails.
                appStartupTracker.updateStatus(key, 0, StringDecoder.decode(-632421049432117L), false);

                try {
                    // If adapter creation throws WrappedException, the failure goes to the same
                    // callback the background task would use. The reason carries the exception
                    // message only while the failure-details flag is on.
                    RemoteFlag remoteFlag = appStartupTracker.adapterRegistry.createAdapter(key, new JSONObject());
                    appStartupTracker.backgroundExecutor.execute(new BackgroundTask(appStartupTracker, key, callback, remoteFlag, bundles));
                } catch (WrappedException ex) {
                    try {
                        String reason = StringDecoder.decode(-632811891456053L);
                        ConfigFlag showReason = FlagKeys.INCLUDE_FAILURE_DETAILS;
                        if ((Boolean) Flags.current.values.get(showReason)) {
                            String exceptionMsg = ex.getMessage();
                            reason += StringDecoder.decode(-632923560605749L) + exceptionMsg;
                        }
                        callback.onFailure(reason);
                    } catch (RemoteException rex) {
                        StringDecoder.decode(-632932150540341L);
                        Logger2.warn();
                    }
                }
            }

            // Combines every wrapped future collected in the loop. If the configuration object had
            // no keys, the list is empty.
            EmptyHolder emptyHolder = EmptyHolder.of(futuresList);
            CallableTask task = new CallableTask(5, appStartupTracker, signalHolder);
            ManagedExecutorService executor = appStartupTracker.executor;
            // The CombinedTask joins the worker that waits on the combined futures with the
            // CallableTask for this tracker and batch holder, on the tracker's executor. It is
            // stored in worker.task before start() is called.
            ExecutorWorker worker = new ExecutorWorker(emptyHolder, false, false);
            CombinedTask wrapper = new CombinedTask(worker, task, executor);
            worker.task = wrapper;
            worker.start();
        } catch (JSONException jsonException) {
            StringDecoder.decode(-632425344399413L);
            Logger2.error();
            appStartupTracker.statusTracker.onFailed(StringDecoder.decode(-633073884461109L));
            SignalRecorder signalSource = appStartupTracker.signalRecorder;
            StringDecoder.decode(-633134014003253L);
            // The recorder is locked while its shared entries list is changed. The flag is checked
            // inside the lock, so when the flag is off nothing is added.
            synchronized (signalSource) {
                ConfigFlag flag = FlagKeys.RECORD_PARSE_FAILURES;
                if ((Boolean) Flags.current.values.get(flag)) {
                    HashMap headMap = signalSource.newEntry();
                    headMap.put(StringDecoder.decode(-574645149366325L), StringDecoder.decode(-574675214137397L));
                    headMap.put(StringDecoder.decode(-574696688973877L), StringDecoder.decode(-574718163810357L));
                    signalSource.entries.add(headMap);
                }
            }

            appStartupTracker.errorSink.report(jsonException);
            String sessionKey = StringDecoder.decode(-633194143545397L);
            AppGlobals.instance.appState.logError(sessionKey, jsonException);
            StateSource stateSource = appStartupTracker.stateSource;
            // The error and the flag state are set before build(), so the built report that goes
            // to the state source carries both.
            signalHolder.setError(jsonException);
            signalHolder.setFlagged(false);
            stateSource.report(signalHolder.build());
        }
    }

    /**
     * Expects owner to be a SignalListenerWrapper and payload an event name, which may be null or
     * empty. The JSON object is built while holding the lock on the shared SignalState, so all
     * fields come from one consistent view of that state.
     */
    private final void sendSignalPayload() {
        SignalListenerWrapper wrapper = (SignalListenerWrapper) this.owner;
        String eventName = (String) this.payload;
        SignalState source = wrapper.state;
        JSONObject resultJson;
        // The lock covers only building the object. Adding the event name and sending happen after
        // it is released.
        synchronized (source) {
            resultJson = new JSONObject();

            // A JSONException stops any further fields from being added, but fields already put
            // are kept. The partial object is still sent at the end of the method.
            try {
                resultJson.put(StringDecoder.decode(-627718060242997L), StringDecoder.decode(-627756714948661L));
                // The request id is written with a fixed prefix, and only when it is non-empty.
                if (!TextUtils.isEmpty(source.requestId)) {
                    String key = StringDecoder.decode(-627791074687029L);
                    resultJson.put(key, StringDecoder.decode(-627288563513397L) + source.requestId);
                }

                resultJson.put(StringDecoder.decode(-627344398088245L), source.appVersion);
                resultJson.put(StringDecoder.decode(-627426002466869L), Build.VERSION.RELEASE);
                resultJson.put(StringDecoder.decode(-627468952139829L), source.deviceInfo.get());
                ConfigFlag flag = FlagKeys.INCLUDE_APP_SOURCE;

                if ((Boolean) Flags.current.values.get(flag)) {
                    AppGlobals app = AppGlobals.instance;
                    String source2 = app.appState.sourceLabel;
                    if (!TextUtils.isEmpty(source2)) {
                        resultJson.put(StringDecoder.decode(-627507606845493L), source2);
                    }
                }

                // expiresAt is compared in whole seconds. For example, with expiresAt 1000 and
                // currentTimeMillis 1,000,500 the division gives 1000, which is not less, so
                // status is kept. At 1,001,000 it gives 1001, and status is overwritten on the
                // shared state, where it stays for later calls.
                long initTime = source.expiresAt;
                AppGlobals app = AppGlobals.instance;
                app.clock.getClass();
                if (initTime < System.currentTimeMillis() / 1000L) {
                    source.status = StringDecoder.decode(-627537671616565L);
                }

                resultJson.put(StringDecoder.decode(-625901289076789L), source.status);
                resultJson.put(StringDecoder.decode(-625961418618933L), source.summary());
                resultJson.put(StringDecoder.decode(-625995778357301L), source.testState.get());
                // The cached branch string is parsed into a JSONObject. A malformed string throws
                // JSONException, and every field after this point is then left out.
                String cachedBranch = app.appState.getCache().getState().json;
                if (!TextUtils.isEmpty(cachedBranch)) {
                    resultJson.put(StringDecoder.decode(-626030138095669L), new JSONObject(cachedBranch));
                }

                ConfigFlag testFlag = FlagKeys.INCLUDE_DEBUG_JSON;
                if ((Boolean) Flags.current.values.get(testFlag)) {
                    // The debug object is logged and added only when the flag is on and the object
                    // is non-null.
                    JSONObject testObj = source.debugJson;
                    if (testObj != null) {
                        String logStr = testObj.toString();
                        String logEntry = StringDecoder.decode(-626047317964853L) + logStr;
                        Logger2.debug(logEntry);
                        resultJson.put(StringDecoder.decode(-626107447506997L), source.debugJson);
                    }
                }

                ConfigFlag adKeyFlag = FlagKeys.INCLUDE_EXTRA_STATE;
                if ((Boolean) Flags.current.values.get(adKeyFlag)) {
                    resultJson.put(StringDecoder.decode(-626154692147253L), source.extraFlag);
                    resultJson.put(StringDecoder.decode(-625652180973621L), source.extraValue);
                }

                resultJson.put(StringDecoder.decode(-625686540711989L), app.networkState.isConnected());
                String paramKey = StringDecoder.decode(-625798209861685L);
                JsonUtils clientUtils = AppConfig.instance.clientUtils;
                resultJson.put(paramKey, JsonUtils.isEmulator());
                ConfigFlag inputFlag = FlagKeys.INCLUDE_INPUT_MAP;
                if ((Boolean) Flags.current.values.get(inputFlag)) {
                    String inputKey = StringDecoder.decode(-625849749469237L);
                    resultJson.put(inputKey, new JSONObject(source.inputMap));
                }

                ConfigFlag watchFlag = FlagKeys.WATCH_CONFIG;
                CharSequence watchVal = (CharSequence) Flags.current.values.get(watchFlag);
                // Only whether the flag's string is empty matters; its content is not used. The
                // stored json value is cast to JSONObject before it is put.
                if (!TextUtils.isEmpty(watchVal)) {
                    String identifyKey = StringDecoder.decode(-625892699142197L);
                    resultJson.put(identifyKey, (JSONObject) source.watchData.json);
                }

                ConfigFlag trackFlag = FlagKeys.TRACK_CONFIG;
                CharSequence trackVal = (CharSequence) Flags.current.values.get(trackFlag);
                if (!TextUtils.isEmpty(trackVal)) {
                    String trackKey = StringDecoder.decode(-626476814694453L);
                    resultJson.put(trackKey, (JSONObject) source.trackData.json);
                }
            } catch (JSONException e) {
                String exKey = StringDecoder.decode(-626515469400117L);
                AppGlobals.instance.appState.logException(exKey, e);
                StringDecoder.decode(-626588483844149L);
                Logger2.info();
            }
        }

        // The event name is added outside the lock. A null or empty name is skipped, and a put
        // failure is ignored.
        if (!TextUtils.isEmpty(eventName)) {
            try {
                String eventKey = StringDecoder.decode(-606067130103861L);
                resultJson.put(eventKey, eventName);
            } catch (JSONException e) {
            }
        }

        SignalSink output = wrapper.sink;
        String signalStr = resultJson.toString();
        String eventKeyName = StringDecoder.decode(-606668425525301L);
        // The object is sent on every call, including after a JSONException cut it short.
        output.send(eventKeyName, signalStr);
    }

    @Override
    public final void run() {
        // Only cases 10 and 26 assign this variable, and each of them uses it only within its own
        // branch.
        Context context = null;

        switch (this.taskId) {
            case 0: {
                AtomicInteger atomicId = WebViewRegistry.instanceCounter;
                String msg = StringDecoder.decode(-772703271254069L);
                // Case 0: passes the payload map, under a fixed event name, to the
                // ActivityLifecycle owner.
                HashMap<String, Object> data = (HashMap) this.payload;
                ((ActivityLifecycle) this.owner).dispatchEvent(msg, data);
                return;
            }

            case 1: {
                // Case 1: the EventLogger is created before the lock is taken. It becomes the
                // payload of the task 21 posted below.
                EventLogger inner = new EventLogger((AdContainerView) this.owner, 14);
                WebViewController2 controller = (WebViewController2) this.payload;
                // Under the controller's lock, the posting happens only when both webView and
                // webHolder are set. Because webView is cleared inside the same lock, a second run
                // finds it null and posts nothing.
                synchronized (controller) {
                    EventHandler adBase = controller.webView;
                    if (adBase != null && controller.webHolder != null) {
                        // getClass() only forces a NullPointerException if mainThread is null. The
                        // post itself goes through MediationAdapterBridge.
                        AppGlobals.instance.mainThread.getClass();
                        // Task 21 stops every session of this handler and then schedules the
                        // delayed dismissal with the logger.
                        MediationAdapterBridge.post(new TaskRunnable2(21, adBase, inner));
                        controller.webView = null;
                        controller.webHolder.setAdSettings(null);
                    }
                }

                return;
            }

            case 2: {
                PreferenceUpdater prefsObj = (PreferenceUpdater) this.owner;
                String prefsKey = (String) this.payload;
                // Case 2: passes the key string to the owner's update method.
                prefsObj.update(prefsKey);
                return;
            }

            case 3: {
                VideoPlayerBridge bridge = (VideoPlayerBridge) this.owner;
                String eventName = StringDecoder.decode(-799843169597493L);
                HashMap<String, Object> eventData = (HashMap) this.payload;
                // Case 3: forwards the payload map to the bridge's view under a fixed event name.
                bridge.view.notifyEvent(eventName, eventData);
                return;
            }

            case 4: {
                // Case 4: the flag chooses between the fallback crash reporter, stored in
                // signalCache, and the regular one, stored in clickUrlCache. The chosen instance
                // is fetched again and stored on every run, and then it logs the error under a
                // fixed key.
                ConfigFlag dcFlag = FlagKeys.USE_ALTERNATE_REPORTER;
                boolean useDc = (Boolean) Flags.current.values.get(dcFlag);
                WorkStore workStore = (WorkStore) this.owner;
                Throwable error = (Throwable) this.payload;
                if (useDc) {
                    ClickUrlBuilder store = (ClickUrlBuilder) workStore.third;
                    store.signalCache = CrashReporter.getFallbackInstance(store.context);
                    ((ClickUrlBuilder) workStore.third).signalCache.logError(StringDecoder.decode(-801329228281909L), error);
                } else {
                    ClickUrlBuilder another = (ClickUrlBuilder) workStore.third;
                    another.clickUrlCache = CrashReporter.getInstance(another.context);
                    ((ClickUrlBuilder) workStore.third).clickUrlCache.logError(StringDecoder.decode(-800998515800117L), error);
                }

                // Whichever reporter was used, the event key from the store's second slot is then
                // dispatched with null data.
                EventDispatcher dispatcher = (EventDispatcher) workStore.first;
                String key = (String) workStore.second;
                dispatcher.dispatch(key, null);
                return;
            }

            case 5: {
                EventDispatcher sink = (EventDispatcher) ((WorkStore) this.owner).first;
                String eventName2 = (String) this.payload;
                // Case 5: dispatches only the named event, with null data, through the dispatcher
                // in the store's first slot.
                sink.dispatch(eventName2, null);
                return;
            }

            case 6: {
                PrefsHolder prefsHolder = (PrefsHolder) this.owner;
                String prefKey = StringDecoder.decode(-777767037696053L);
                JSONObject prefsJson = (JSONObject) this.payload;
                // Case 6: sends the payload JSON through the holder's JS bridge under a fixed
                // message name.
                prefsHolder.jsBridge.sendMessage(prefKey, prefsJson);
                return;
            }

            case 7: {
                FailureTask failure = (FailureTask) this.payload;
                // Case 7: the FailureTask travels through the binder as a wrapped strong interface
                // on transaction code 2. A zero reply int or a RemoteException means the failure
                // callback must run.
                AtomicReference<Runnable> failureRef = failure.callbackRef;
                AdSignalSource signalSource = (AdSignalSource) this.owner;
                try {
                    SignalService service = signalSource.service;
                    ObjectWrapper wrapper = new ObjectWrapper(failure);
                    BinderProxy2 binder = (SignalServiceProxy) service;
                    Parcel request = binder.obtainData();
                    ParcelUtil.writeStrongInterface(request, wrapper);
                    Parcel reply = binder.transactChecked(request, 2);
                    boolean hasContent = reply.readInt() != 0 ? true : false;
                    // The reply parcel is recycled right after its single int is read, and it is
                    // not used after that.
                    reply.recycle();
                    if (!hasContent) {
                        // getAndSet(null) takes the callback out of the shared reference.
                        // Whichever path takes it first runs it, and any later attempt sees null,
                        // so the callback runs at most once.
                        Runnable handler = failureRef.getAndSet(null);
                        if (handler != null) {
                            handler.run();
                        }
                    }
                } catch (RemoteException rex) {
                    Runnable handler = failureRef.getAndSet(null);
                    if (handler != null) {
                        handler.run();
                    }
                }

                return;
            }

            case 8: {
                ValueCallback3 callback = (ValueCallback3) this.owner;
                Object value = this.payload;
                try {
                    // Case 8: any Throwable from the callback, including an Error, is logged and
                    // swallowed, so it does not propagate out of run() into the thread that runs
                    // this task.
                    callback.accept(value);
                } catch (Throwable error) {
                    String key = StringDecoder.decode(-789848780699701L);
                    AppGlobals.instance.appState.logException(key, error);
                    StringDecoder.decode(-789934680045621L);
                    Logger2.error();
                }

                return;
            }

            case 9: {
                OverlayAdRenderer renderer = (OverlayAdRenderer) this.owner;
                AdResponseData data = renderer.viewHolder;
                View view;
                // Case 9: the overlay view is read under the data's lock. When it is null, nothing
                // is recorded.
                synchronized (data) {
                    view = data.overlayView;
                }

                if (view != null) {
                    Object key = this.payload;
                    // A non-null payload means case 10 found a media container. For example, with
                    // ad type 2 and a container present, the record call gets the requestId, the
                    // key "2" and true.
                    boolean hasPayload = key != null ? true : false;
                    int type = data.getAdType();
                    RequestConfig3 requestContext = renderer.request;
                    PrefsStore prefsStore = renderer.store;
                    // Types 1 and 2 record their own number as the key, type 6 records two fixed
                    // keys, and every other type records nothing.
                    if (type != 2 && data.getAdType() != 1) {
                        if (data.getAdType() == 6) {
                            prefsStore.record(requestContext.requestId, StringDecoder.decode(-820592156604469L), hasPayload);
                            prefsStore.record(requestContext.requestId, StringDecoder.decode(-820600746539061L), hasPayload);
                        }
                    } else {
                        String eventType = String.valueOf(data.getAdType());
                        prefsStore.record(requestContext.requestId, eventType, hasPayload);
                    }
                }

                return;
            }

            case 10: {
                OverlayAdRenderer renderer = (OverlayAdRenderer) this.owner;
                ConsentConfig consent = renderer.consent;
                boolean hasConsent = consent.isPrimaryEnabled();
                NativeAdDelegate delegateView = (NativeAdDelegate) this.payload;
                NativeAdDelegate delegate = delegateView;
                ViewGroup bannerContainer = null;
                // The two named views are searched only when one of the consent options is
                // enabled. The first one that is a ViewGroup becomes the badge container.
                if (hasConsent || consent.isSecondaryEnabled()) {
                    String[] labels = new String[] {StringDecoder.decode(-820609336473653L), StringDecoder.decode(-820630811310133L)};
                    for (String label : labels) {
                        View childView = delegate.findViewByName(label);
                        if (childView != null && childView instanceof ViewGroup) {
                            bannerContainer = (ViewGroup) childView;
                            break;
                        }
                    }
                }

                View baseRoot = delegate.getView();
                Context baseContext = baseRoot.getContext();
                // -2 is WRAP_CONTENT for both dimensions. These params position the badge only
                // when no container was found.
                RelativeLayout.LayoutParams fallbackLayout = new RelativeLayout.LayoutParams(-2, -2);
                AdResponseData data = renderer.viewHolder;
                View customView;
                // customView is read under the data's lock, and read again under the lock before
                // it is used.
                synchronized (data) {
                    customView = data.customView;
                }

                View finalView;
                // Three outcomes. A custom view is reused as it is. A badge that is not an
                // ImageStub leaves nothing to attach. An ImageStub badge is built into a new view
                // below.
                if (customView != null) {
                    synchronized (data) {
                        finalView = data.customView;
                    }
                    ConfigParcel config = renderer.requestInfo;
                    // Alignment and the fallback params are applied to the custom view only when
                    // request info exists and no container was found.
                    if (config != null && bannerContainer == null) {
                        OverlayAdRenderer.setAlignmentRules(fallbackLayout, config.level);
                        finalView.setLayoutParams(fallbackLayout);
                        bannerContainer = null;
                    }
                } else if (!(data.getBadge() instanceof ImageStub)) {
                    finalView = null;
                } else {
                    ImageStub imageStub = (ImageStub) data.getBadge();
                    if (bannerContainer == null) {
                        OverlayAdRenderer.setAlignmentRules(fallbackLayout, imageStub.position);
                        bannerContainer = null;
                    }

                    // The badge has a rounded background in the stub's colour, an optional text
                    // label and an image view.
                    AdChoicesView bgView = new AdChoicesView(baseContext);
                    SharedHelpers.checkNotNull(imageStub);
                    ShapeDrawable bgDrawable = new ShapeDrawable(
                            new RoundRectShape(AdChoicesView.CORNER_RADII, null, null));
                    bgDrawable.getPaint().setColor(imageStub.backgroundColor);
                    bgView.setLayoutParams(fallbackLayout);
                    bgView.setBackground(bgDrawable);
                    RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(-2, -2);
                    String text = imageStub.text;
                    if (!TextUtils.isEmpty(text)) {
                        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-2, -2);
                        TextView textView = new TextView(baseContext);
                        textView.setLayoutParams(textParams);
                        // Fixed ids let the image be placed relative to the text. Rule 1 is
                        // RelativeLayout.RIGHT_OF, so the image sits to the right of the label.
                        textView.setId(1195835393);
                        textView.setTypeface(Typeface.DEFAULT);
                        textView.setText(text);
                        textView.setTextColor(imageStub.textColor);
                        textView.setTextSize(imageStub.textSize);
                        JsonUtils av = AppConfig.instance.clientUtils;

                        // Left and right padding come from two helpers given 4 with the context or
                        // its display metrics. Top and bottom padding are 0.
                        int leftPad = JsonUtils.dipToPixels(4, baseContext);
                        Resources res = baseContext.getResources();
                        DisplayMetrics metrics = res.getDisplayMetrics();
                        int rightPad = JsonUtils.dpToPx(metrics, 4);
                        int topPad = 0;
                        int bottomPad = 0;

                        textView.setPadding(leftPad, topPad, rightPad, bottomPad);
                        bgView.addView(textView);
                        bgParams.addRule(1, textView.getId());
                    }

                    ImageView imgView = new ImageView(baseContext);
                    imgView.setLayoutParams(bgParams);
                    imgView.setId(1195835394);
                    ArrayList imageList = imageStub.images;
                    // More than one image becomes an AnimationDrawable, with each frame shown for
                    // the stub's frameDuration. It is kept on the badge view and used as the image
                    // background. A frame whose drawable cannot be obtained is logged and skipped.
                    if (imageList != null && imageList.size() > 1) {
                        bgView.animation = new AnimationDrawable();
                        Iterator imageIter = imageList.iterator();

                        while (imageIter.hasNext()) {
                            AdImage asset = (AdImage) imageIter.next();

                            try {
                                IObjectWrapper ref = asset.getDrawable();
                                Object unwrapped = ObjectWrapper.unwrap(ref);
                                Drawable drawableObj = (Drawable) unwrapped;
                                bgView.animation.addFrame(drawableObj, imageStub.frameDuration);
                            } catch (Exception ex) {
                                StringDecoder.decode(-337253716981813L);
                                Logger2.warn();
                            }
                        }

                        imgView.setBackground(bgView.animation);
                    } else if (imageList != null && imageList.size() == 1) {
                        try {
                            IObjectWrapper ref = ((AdImage) imageList.get(0)).getDrawable();
                            Object unwrapped = ObjectWrapper.unwrap(ref);
                            Drawable drawableObj = (Drawable) unwrapped;
                            imgView.setImageDrawable(drawableObj);
                        } catch (Exception ex) {
                            StringDecoder.decode(-335733298559029L);
                            Logger2.warn();
                        }
                    }

                    bgView.addView(imgView);
                    ConfigFlag contentFlag = FlagKeys.BADGE_CONTENT_DESCRIPTION;
                    // The accessibility description comes from a flag string.
                    CharSequence contentDesc = (CharSequence) Flags.current.values.get(contentFlag);
                    bgView.setContentDescription(contentDesc);
                    finalView = bgView;
                }

                if (finalView != null) {
                    // The view is detached from any current parent first, because addView throws
                    // IllegalStateException for a child that already has a parent.
                    if (finalView.getParent() instanceof ViewGroup) {
                        ViewGroup oldParent = (ViewGroup) finalView.getParent();
                        oldParent.removeView(finalView);
                    }

                    // A found container is emptied and then given the view. Otherwise the view is
                    // wrapped in a full-size ViewFrame (-1 is MATCH_PARENT), which is added only
                    // if the delegate has an overlay group.
                    if (bannerContainer != null) {
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(finalView);
                    } else {
                        ViewFrame wrappedView = new ViewFrame(delegate.getView().getContext());
                        wrappedView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        wrappedView.addView(finalView);
                        ViewGroup targetParent = delegate.getOverlay();
                        if (targetParent != null) {
                            targetParent.addView(wrappedView);
                        }
                    }

                    // The delegate registers its asset views together with the badge view.
                    delegate.registerAdChoices(delegate.getAssetViews(), finalView);
                }

                EmptyList candidateKeys = OverlayViewHolder.CONFIG_KEYS;
                ViewGroup foundContainer = null;
                int idx = 0;

                // A second search over the configured names finds the media container: the first
                // match that is a ViewGroup wins.
                while (idx < candidateKeys.size) {
                    String candidate = (String) candidateKeys.get(idx);
                    View candidateView = delegate.findViewByName(candidate);
                    if (candidateView instanceof ViewGroup) {
                        foundContainer = (ViewGroup) candidateView;
                        break;
                    }

                    ++idx;
                }

                // Task 9 is queued whether or not a container was found. Its payload is null when
                // none was.
                TaskRunnable2 nextTask = new TaskRunnable2(9, renderer, foundContainer);
                renderer.executor.execute(nextTask);
                if (foundContainer != null) {
                    // First the ad view is attached with true. On success, the overlay is handed
                    // to the media web view when one exists, and the case ends.
                    if (renderer.attachAdView(foundContainer, true)) {
                        if (data.getMediaWebView() != null) {
                            data.getMediaWebView().attachOverlay(new OverlayAttachment(delegate, foundContainer));
                        }
                    } else {
                        ConfigFlag flowFlag = FlagKeys.ALLOW_WEBVIEW_FALLBACK;
                        // On failure, and only while the flag allows it, a second attach with
                        // false is tried. If that succeeds, the data's web view gets the overlay
                        // and the case returns early.
                        if ((Boolean) Flags.current.values.get(flowFlag)) {
                            if (renderer.attachAdView(foundContainer, false)) {
                                ActivityLifecycle activity;
                                synchronized (data) {
                                    activity = data.webView;
                                }

                                if (activity != null) {
                                    synchronized (data) {
                                        activity = data.webView;
                                    }

                                    activity.attachOverlay(new OverlayAttachment(delegate, foundContainer));
                                }

                                return;
                            }
                        }

                        // Otherwise the container is cleared and filled with a static image from
                        // the config provider. When there is no context, provider, wrapper or
                        // drawable, the container stays empty.
                        foundContainer.removeAllViews();
                        View parentView = delegate.getView();
                        if (parentView != null) {
                            context = parentView.getContext();
                        }

                        if (context != null) {
                            ConfigHolder3 configHolder = renderer.configProvider;
                            ObjectWrapperProvider provider;
                            synchronized (configHolder) {
                                provider = configHolder.config;
                            }

                            if (provider != null) {
                                try {
                                    IObjectWrapper nativeWrapper = provider.getObjectWrapper();
                                    if (nativeWrapper != null) {
                                        Object rawObj = ObjectWrapper.unwrap(nativeWrapper);
                                        Drawable drawableImg = (Drawable) rawObj;
                                        if (drawableImg != null) {
                                            ImageView bannerImage = new ImageView(context);
                                            bannerImage.setImageDrawable(drawableImg);
                                            IObjectWrapper scaleValue = delegate.getScaleTypeReference();
                                            if (scaleValue != null) {
                                                ConfigFlag scaleFlag = FlagKeys.USE_DELEGATE_SCALE_TYPE;
                                                // The delegate's scale type is used only when it
                                                // supplies one and the flag is on. Every other path
                                                // uses CENTER_INSIDE_SCALE.
                                                if ((Boolean) Flags.current.values.get(scaleFlag)) {
                                                    Object scaleObj = ObjectWrapper.unwrap(scaleValue);
                                                    ImageView.ScaleType scaleType = (ImageView.ScaleType) scaleObj;
                                                    bannerImage.setScaleType(scaleType);
                                                } else {
                                                    bannerImage.setScaleType(OverlayAdRenderer.CENTER_INSIDE_SCALE);
                                                }
                                            } else {
                                                bannerImage.setScaleType(OverlayAdRenderer.CENTER_INSIDE_SCALE);
                                            }

                                            bannerImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                            foundContainer.addView(bannerImage);
                                        }
                                    }
                                } catch (RemoteException rex) {
                                    // A RemoteException while fetching the image is logged. The
                                    // container then stays empty.
                                    Logger2.logWarning(StringDecoder.decode(-820652286146613L));
                                }
                            }
                        }
                    }

                    return;
                }

                return;
            }

            case 11: {
                MutableHolder holder = (MutableHolder) this.owner;
                String signalKey = (String) this.payload;
                // Case 11: invalidates the cache entry for the payload key.
                holder.cacheLoader.invalidate(signalKey);
                return;
            }

            case 12: {
                AppStartupTracker tracker = (AppStartupTracker) this.owner;
                ResultFuture future = (ResultFuture) this.payload;
                // Case 12: wraps the payload future in a FailureTask with id 16 and runs it on the
                // tracker's executor.
                FailureTask task = new FailureTask(future, 16);
                tracker.executor.execute(task);
                return;
            }

            case 13: {
                AppStartupTracker tracker = (AppStartupTracker) this.owner;
                ListCallback callback = (ListCallback) this.payload;

                try {
                    // Case 13: sends the current statuses to the callback. A RemoteException is
                    // only logged.
                    callback.onItems(tracker.getStatuses());
                    return;
                } catch (RemoteException rex) {
                    StringDecoder.decode(-616375051614261L);
                    Logger2.warn();
                    return;
                }
            }

            case 14:
                processAdUnits();
                return;

            case 15:
                sendSignalPayload();
                return;

            case 16: {
                ClientSource source = (ClientSource) this.owner;
                source.getClass();
                AppGlobals app = AppGlobals.instance;
                ServiceBinder session = app.serviceBinder;
                Context appContext = (Context) this.payload;
                // Case 16: getAndSet(true) lets only the first run do the setup. It stays true
                // even when no supported package is found, so later runs with any context neither
                // retry nor rebind.
                if (!session.connected.getAndSet(true)) {
                    session.context = appContext;
                    session.client = source;
                    // A bind is attempted only when there is no existing connection and a
                    // supported package name is found.
                    if (session.connection == null) {
                        String name = ServiceSession.findSupportedPackage(appContext);
                        if (name != null) {
                            ServiceSession.bindService(appContext, name, session);
                        }
                    }
                }

                return;
            }

            case 17:
                // Case 17: completes the handle's target with the supplier's current value.
                TaskCompletion.complete(((CompletionHandle) this.payload).target, ((ResultSupplier) this.owner).get());
                return;

            case 18: {
                ContinuationTask wrapper = (ContinuationTask) this.payload;
                OptionalValue result;
                try {
                    SampleSink converter = (SampleSink) wrapper.continuation;
                    // Case 18: the continuation is applied to owner as the input.
                    result = (OptionalValue) converter.apply((OptionalValue) this.owner);
                } catch (WrappedRuntimeException ex) {
                    // WrappedRuntimeException is caught before the general handler. Its cause is
                    // passed on when it is an Exception; otherwise the wrapper itself is set.
                    if (ex.getCause() instanceof Exception) {
                        wrapper.result.setException((Exception) ex.getCause());
                        return;
                    }

                    wrapper.result.setException(ex);
                    return;
                } catch (Exception ex) {
                    wrapper.result.setException(ex);
                    return;
                }

                // A null result fails the continuation with NullPointerException.
                if (result == null) {
                    wrapper.fail(new NullPointerException(StringDecoder.decode(-2367703801133109L)));
                } else {
                    CompletableTask promise = (CompletableTask) result;
                    // Three listeners are added to the result's queue on the direct executor, in
                    // this order: the mode-1 listener, the sender, then the mode-0 finalizer.
                    // notifyIfComplete is called after each enqueue.
                    TaskExecutor error = DefaultExecutors.DIRECT;
                    ContinuationListener errorHandler = new ContinuationListener(error, wrapper, 1);
                    AdState queue = promise.listeners;
                    queue.enqueue(errorHandler);
                    promise.notifyIfComplete();
                    ContinuationTask sender = new ContinuationTask(error, wrapper);
                    queue.enqueue(sender);
                    promise.notifyIfComplete();
                    ContinuationListener finalizer = new ContinuationListener(error, wrapper, 0);
                    queue.enqueue(finalizer);
                    promise.notifyIfComplete();
                }

                return;
            }

            case 19: {
                AppGlobals app = AppGlobals.instance;
                app.clock.getClass();
                long now = SystemClock.elapsedRealtime();
                Long startTime = (Long) this.payload;
                // Case 19: payload must be a non-null Long start time, since unboxing null throws.
                // For example, a start of 5000 and a current reading of 5250 report 250 under the
                // fixed metric name.
                now -= startTime;
                String metricName = StringDecoder.decode(-189223374157877L);
                TimingContext clock = (TimingContext) this.owner;
                LatencyReporter.report(clock, metricName, now);
                return;
            }

            case 20: {
                ViewState pair = ViewState.DEFAULT;
                StringDecoder.decode(-638120471033909L);
                EventHandler adBase = (EventHandler) this.owner;
                // Case 20: the handler's third slot holds a map whose values are the sessions. The
                // target view is the payload.
                Iterator observerIter = ((HashMap) adBase.third).values().iterator();
                View targetView;

                while (true) {
                    boolean hasNext = observerIter.hasNext();
                    StringDecoder.decode(-1037346271131701L);
                    targetView = (View) this.payload;
                    if (!hasNext) {
                        break;
                    }

                    WebAdSession observer = (WebAdSession) observerIter.next();
                    // Finished sessions are skipped, but the handler's own registry always takes
                    // the view, with the same DEFAULT state, so sessions made later get it too.
                    if (!observer.finished) {
                        StringDecoder.decode(-1023202943825973L);
                        observer.eventLog.addWatcher(targetView, pair);
                    }
                }

                ListenerRegistry2 strategy = (ListenerRegistry2) adBase.fourth;
                strategy.addWatcher(targetView, pair);

                return;
            }

            case 21: {
                EventHandler adBase = (EventHandler) this.owner;
                Iterator viewsIter = ((HashMap) adBase.third).values().iterator();

                // Case 21: unlike case 20, every session is stopped, whether or not it is
                // finished.
                while (viewsIter.hasNext()) {
                    WebAdSession observer = (WebAdSession) viewsIter.next();
                    observer.stop();
                }

                // Each run creates its own Timer with its own thread. The dismissal runs once,
                // 1000 ms after every session has been stopped.
                Timer timer = new Timer();
                DismissTimerTask dismissTask = new DismissTimerTask(adBase, (EventLogger) this.payload, timer);
                timer.schedule(dismissTask, 1000L);
                return;
            }

            case 22: {
                BannerRenderer wrapper = (BannerRenderer) this.payload;
                wrapper.getClass();
                ActivityLifecycle activity = (ActivityLifecycle) this.owner;
                // Case 22: the owner is prepared for removal before anything else. State flags are
                // reported only when both the overlay info and the player bridge exist.
                activity.prepareForRemoval();
                VideoPlayerBridge bridge = activity.getPlayerBridge();
                StateFlags window = wrapper.overlay.info;
                if (window != null && bridge != null) {
                    bridge.reportStateFlags(window);
                }

                ConfigFlag pauseFlag = FlagKeys.PAUSE_WHEN_DETACHED;
                // The owner is paused and its resources released only while the flag is on and the
                // owner is not attached to a window.
                if ((Boolean) Flags.current.values.get(pauseFlag)) {
                    if (!activity.isAttachedToWindow()) {
                        activity.onPause();
                        activity.releaseResources();
                    }

                    return;
                }

                return;
            }

            case 23: {
                BannerAdManager loader = (BannerAdManager) this.owner;
                loader.getClass();
                IObjectWrapper continuation = (IObjectWrapper) this.payload;
                // Case 23: the payload is unwrapped into a View and added to the container. A view
                // that already has a parent makes addView throw IllegalStateException.
                Object managerObj = ObjectWrapper.unwrap(continuation);
                View managerView = (View) managerObj;
                loader.container.addView(managerView);
                return;
            }

            case 24: {
                ServiceSessionHolder holder = (ServiceSessionHolder) this.owner;
                // Cases 24, 25 and 27 all forward an error parcel to a publisher; they differ only
                // in how the publisher is reached from the holder's delegate.
                AdLoaderBuilder builder = (AdLoaderBuilder) holder.delegate;
                WorkStore workStore = (WorkStore) builder.store;
                ChainedErrorParcel errorContent = (ChainedErrorParcel) this.payload;
                AdPublisher publisher = (AdPublisher) workStore.third;
                publisher.onError(errorContent);
                return;
            }

            case 25: {
                ServiceSessionHolder holder = (ServiceSessionHolder) this.owner;
                AdPublisher2 publisher2 = (AdPublisher2) holder.delegate;
                ChainedErrorParcel content = (ChainedErrorParcel) this.payload;
                publisher2.publisher.onError(content);
                return;
            }

            case 26: {
                AdViewContainer container = (AdViewContainer) this.owner;
                AdSignal signal = (AdSignal) this.payload;
                try {
                    // Case 26: an IllegalStateException from loadAd is logged to the crash
                    // reporter taken from the container's context. Other exceptions propagate out
                    // of run().
                    container.bridge.loadAd(signal.data);
                } catch (IllegalStateException ex) {
                    context = container.getContext();
                    ErrorReporter3 reporter = CrashReporter.getInstance(context);
                    String key = StringDecoder.decode(-1825936626415669L);
                    reporter.logError(key, ex);
                }

                return;
            }

            case 27: {
                ServiceSessionHolder holder = (ServiceSessionHolder) this.owner;
                AdPublisher3 publisher3 = (AdPublisher3) holder.delegate;
                ChainedErrorParcel errorData = (ChainedErrorParcel) this.payload;
                publisher3.publisher.onError(errorData);
                return;
            }

            case 28: {
                InputStream inputStream = (InputStream) this.owner;
                // Case 28: AutoCloseOutputStream also closes the file descriptor when the stream
                // is closed.
                ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) this.payload;

                // Both streams are closed afterwards; copy failures are ignored.
                try (InputStream source = inputStream;
                     OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(fileDescriptor)) {
                    SharedHelpers.copyStream(source, outputStream, false);
                } catch (IOException ex) {
                    return;
                }

                return;
            }

            // Default: covers every id not listed above. It submits a ResponseRunnable with id 29
            // to the executor of the builder's target.
            default:
                ((ExecutorHolder) ((AdLoaderBuilder) this.owner).target).executor.submit(new ResponseRunnable((AdResponseHolder) this.payload, 29));
                return;
        }
    }
}
