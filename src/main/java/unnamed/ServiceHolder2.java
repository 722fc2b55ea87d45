/*
 * Adapts many unrelated callback interfaces onto one class, and the constructor chosen fixes what
 * each instance is for. Among the constructors are a Vorbis comment header (type 31), a
 * handler-backed executor (type 11), a list of image holders read from a remote service (type 16),
 * the shared request builder (type 0) and a dependency-provider graph (type 18).
 * ServiceHolder2(int) builds a concurrent map, an atomic flag or a main-looper handler, and the
 * remaining constructors take any object with a caller-given type. Callbacks then forward to, or
 * settle, that delegate by casting it. Binder calls that throw RemoteException are logged and
 * construction or the callback carries on.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

/**
 * One class serves many callback interfaces. The type field picks which branch runs in the shared
 * methods (accept, onSuccess, onFailure, show), and delegate holds the object that branch
 * casts to. Calling a method whose delegate is of a different kind throws ClassCastException.
 */
public final class ServiceHolder2 implements ConnectionCallbacks, IUnityAdsInitializationListener, FrameListener, ErrorListener, Consumer2, CodecInfoSource, ValueCallback3, Task4, SignalSource, FlagConfigurator, AdEventListener4, ResponseFactory<RequestClient>, Observer {
    /**
     * Set by getInstance, under the class lock, to a type 0 holder.
     */
    public static ServiceHolder2 instance;
    public static ServiceHolder2 secondaryInstance;
    public final int type;
    public Object delegate;
    /** An offline tracker made earlier, handed out instead of a new one while set. */
    public volatile Object cached;


    /** Type 31: a Vorbis comment header, its vendor, comments and byte length. */
    public String vendor;
    public String[] comments;
    public int length;

    public ServiceHolder2(String vendor, String[] comments, int length) {
        this.type = 31;
        this.vendor = vendor;
        this.comments = comments;
        this.length = length;
    }

    /**
     * Leaves delegate null; the boolean only sets this overload apart from ServiceHolder2(int),
     * which does set a delegate.
     */
    public ServiceHolder2(int type, boolean ignored) {
        this.type = type;
    }

    public ServiceHolder2(Handler handler) {
        this.type = 11;
        // The 0 is passed through to HandlerExecutor; dispatchTask and dispatchTaskWithCallback
        // later post work to this executor's handler.
        HandlerExecutor executor = new HandlerExecutor(handler, 0);
        this.delegate = executor;
    }

    public ServiceHolder2(Object service, int type) {
        this.type = type;
        this.delegate = service;
    }

    /**
     * Type 21: the end of a page load settles the delegate's ModeFuture, with its web view on
     * success and a CodedError otherwise.
     */
    @Override
    public void onLoadResult(String url, int code, String description, boolean success) {
        if (this.type != 21) {
            throw new IllegalStateException("ServiceHolder2 type " + this.type + " watches no page load");
        }
        ModeFuture future = (ModeFuture) this.delegate;
        if (success) {
            // Success completes the future through notifyOwner; failure passes the description
            // into a CodedError with code 1.
            future.notifyOwner();
        } else {
            future.setException(new CodedError(1, description));
        }
    }

    public ServiceHolder2(ServiceInterface service) {
        // The list starts empty and is already the delegate, so holders added below are visible
        // through it.
        this.type = 16;
        ArrayList list = new ArrayList<>();
        this.delegate = list;

        try {
            // A failed name lookup is logged and construction continues.
            service.getName();
        } catch (RemoteException e) {
            StringDecoder.decode(-2400109329381429L);
            Logger2.logErrorMarker();
            StringDecoder.decode(-2400113624348725L);
        }

        try {
            // Only IBinder entries are converted, and any entry for which asInterface gives null
            // is skipped.
            for (Object entry : service.getEntries()) {
                AdImage image;
                if (entry instanceof IBinder) {
                    image = ImageStub.asInterface((IBinder) entry);
                } else {
                    image = null;
                }
                if (image != null) {
                    list.add(new SwitchHolder(image));
                }
            }
        } catch (RemoteException e) {
            StringDecoder.decode(-2400117919316021L);
            Logger2.logErrorMarker();
        }
    }

    public ServiceHolder2(Context context) {
        this.type = 0;
        // The shared RequestBuilder4 is created only when absent; getInstance runs this
        // constructor while holding the class lock.
        if (RequestBuilder4.instance == null) {
            RequestBuilder4.instance = new RequestBuilder4(21, context);
        }
        this.delegate = RequestBuilder4.instance;
        ResponseHolder.getInstance(context);
    }

    public ServiceHolder2(AdComponentGraph services, Context context, String name, AdConfigParcel config) {
        this.type = 18;
        // The context, config and name are wrapped as providers, and dependencyA and dependencyB
        // come from the graph's main and extra providers with indices 12 and 21. Both feed the
        // factory and the final composed provider, which becomes the delegate.
        InstanceProvider contextWrapper = InstanceProvider.of(context);
        InstanceProvider configWrapper = InstanceProvider.of(config);
        InstanceProvider nameWrapper = InstanceProvider.of(name);
        LazyProvider2 dependencyA = LazyProvider2.of(new IndexedProvider(services.mainProvider, 12));
        LazyProvider2 dependencyB = LazyProvider2.of(new IndexedProvider(services.extraProvider, 21));
        LazyProvider2 componentFactory = LazyProvider2.of(
                new FactoryProvider(contextWrapper, services.sourceProvider, services.optionsProvider, dependencyA, dependencyB, 18));
        this.delegate = LazyProvider2.of(
                new ComposedProvider(contextWrapper, configWrapper, nameWrapper, componentFactory, dependencyA, dependencyB,
                        services.executorProvider, services.listenerProvider, services.mainProvider));
    }

    public ServiceHolder2(int type) {
        this.type = type;
        // Types 5 and 15 get a ConcurrentHashMap or an AtomicBoolean(false); every other type gets
        // a handler on the main looper.
        switch (type) {
            case 5:
                this.delegate = new ConcurrentHashMap();
                return;
            case 15:
                this.delegate = new AtomicBoolean(false);
                return;
            default:
                Looper mainLooper = Looper.getMainLooper();
                int api = ConstantHolder.ZERO;
                int i = Build.VERSION.SDK_INT;
                Handler handler;
                // From API 28 on, the helper builds the handler directly.
                if (i >= 28) {
                    handler = AsyncHandlerFactory.create(mainLooper);
                } else {
                    // Before API 28 the async constructor is hidden, so it is reached by reflection.
                    try {
                        Constructor<Handler> localConstructor =
                                Handler.class.getDeclaredConstructor(
                                        Looper.class, Handler.Callback.class, Boolean.TYPE);
                        // The true argument asks for an asynchronous handler, and the null
                        // callback leaves message handling to the Handler itself.
                        handler = localConstructor.newInstance(mainLooper, null, Boolean.valueOf(true));
                    } catch (
                            IllegalAccessException
                                    | InstantiationException
                                    | NoSuchMethodException localIllegalAccessException) {
                        StringDecoder.decode(-3206781496981557L);
                        StringDecoder.decode(-3206841626523701L);
                        // If the constructor cannot be found or called, a plain synchronous
                        // main-looper handler is used instead.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Exceptions thrown by the constructor itself are unwrapped: runtime
                        // exceptions and errors are rethrown as they are, and checked ones are
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.delegate = handler;
                return;
        }
    }

    public static final ServiceHolder2 getInstance(Context context) {
        ServiceHolder2 instance;
        // The check and the creation both happen under the class lock, so concurrent callers all
        // receive the same instance.
        synchronized (ServiceHolder2.class) {
            if (ServiceHolder2.instance == null) {
                ServiceHolder2.instance = new ServiceHolder2(context);
            }
            instance = ServiceHolder2.instance;
        }
        return instance;
    }

    private final void ignoreError(Throwable e) {
    }

    /**
     * The connection callbacks forward to a delegate that must itself implement
     * ConnectionCallbacks.
     */
    @Override
    public void onConnectionSuspended(int code) {
        ((ConnectionCallbacks) this.delegate).onConnectionSuspended(code);
    }

    @Override
    public void onMessage(int code, long startTime, String extra) {
        // Elapsed time is wall-clock milliseconds since startTime; for example, a start at 1000
        // and a current time of 1250 give 250.
        long elapsed = System.currentTimeMillis() - startTime;
        ((AudioTrackLauncher) this.delegate).recordEvent(code, elapsed, null, null, extra);
    }


    /**
     * The delegate must be a ModeFuture, which this completes the same way a successful page load
     * does.
     */
    public void notifyComplete() {
        ((ModeFuture) this.delegate).notifyOwner();
    }

    @Override
    public void onCounter(int code, long startTime) {
        long elapsed = System.currentTimeMillis() - startTime;
        ((AudioTrackLauncher) delegate).logEvent(code, elapsed);
    }

    @Override
    public void onErrorResponse(RequestError error) {
        ((ResultFuture) delegate).setException(error);
    }

    @Override
    public void attachView(View view) {
    }

    @Override
    public void show() {
        // Type 0 removes two stored keys from the shared RequestBuilder4 under the same class lock
        // getInstance uses. Every other type treats the delegate as an AdListenerModule and
        // reports a click through its click provider.
        switch (this.type) {
            case 0:
                synchronized (ServiceHolder2.class) {
                    ((RequestBuilder4) this.delegate).removeKey(StringDecoder.decode(-1086008250595381L));
                    ((RequestBuilder4) this.delegate).removeKey(StringDecoder.decode(-1084466357336117L));
                    return;
                }
            default:
                AdClickHandler handler = (AdClickHandler) (((AdListenerModule) this.delegate).clickProvider.get());
                handler.onAdClicked();
                return;
        }
    }

    @Override
    public void dismiss() {
        // The delegate must be an AdListenerModule; its notifier fires before the scheduled set is
        // flushed.
        AdListenerModule client = (AdListenerModule) this.delegate;
        SingleShotNotifier singleShotNotifier = (SingleShotNotifier) client.notifierProvider.get();
        singleShotNotifier.notifyOnce();
        ((ScheduledSetWrapper) client.flushProvider.get()).flush();
    }

    public ObservableFuture requestSignals(AdInfoParcel adInfo) {
        // The service comes from the session's provider on each call. Binder.getCallingUid gives
        // the uid of the process making the current binder call, or this process's own uid when no
        // such call is in progress.
        Provider2 serviceProvider = (Provider2) ((AdSession) this.delegate).ivSize;
        AdService service = (AdService) serviceProvider.get();
        return service.requestSignals(adInfo, Binder.getCallingUid());
    }

    public void dispatchTask(QueuedRequest task, RequestError actor) {
        String msg = StringDecoder.decode(-90520730728501L);
        // A marker is added before posting; the request error is wrapped in a new
        // AudioTrackLauncher, and no callback is passed.
        task.addMarker(msg);
        AudioTrackLauncher wrapped = new AudioTrackLauncher(actor);
        TaskRunnable3 runnable = new TaskRunnable3(task, wrapped, null, 14);
        // The delegate must be the HandlerExecutor from the Handler constructor, and the runnable
        // runs later on that handler's thread.
        Handler handler = ((HandlerExecutor) this.delegate).handler;
        handler.post(runnable);
    }

    public void dispatchTaskWithCallback(QueuedRequest task, AudioTrackLauncher actor, Runnable callback) {
        // delivered is set under the task's own lock before posting, and the given callback
        // travels with the runnable.
        synchronized (task.lock) {
            task.delivered = true;
        }
        String sign = StringDecoder.decode(-90567975368757L);
        task.addMarker(sign);
        TaskRunnable3 runnable = new TaskRunnable3(task, actor, callback, 14);
        Handler handler = ((HandlerExecutor) this.delegate).handler;
        handler.post(runnable);
    }

    @Override
    public void accept(Object argument) {
        // Type 14 casts the argument to ListenerRegistry, logs, then refreshes the listener of the
        // delegate ConnectionHandler. Every other type passes the delegate AdInfoParcel to the
        // argument's onAdEvent.
        switch (this.type) {
            case 14:
                ListenerRegistry registry = (ListenerRegistry) argument;
                String name = StringDecoder.decode(-370393684637749L);
                Logger2.logVerbose(name);
                ((ConnectionHandler) delegate).listener.refresh();
                return;
            default:
                ((AdEventListener3) argument).onAdEvent((AdInfoParcel) delegate);
                return;
        }
    }

    @Override
    public void onSuccess(Object argument) {
        // Type 19 only reads the loader's web view reference. Type 22 copies duration and timeout
        // from the response config when the tracking flag is on. Any other type treats the
        // argument as a database and converts it, logging instead of throwing on failure.
        switch (this.type) {
            case 19:
                Boolean success = (Boolean) argument;
                ((VideoLoader) delegate).webViewRef.get();
                return;
            case 22:
                AdRequest adRequest = (AdRequest) argument;
                ConfigFlag flag = AppConfig.responseTrackingFlag;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                FlagValues options = defaults.options;
                Object value = options.get(flag);
                // The cast unboxes the stored value, so a null value throws NullPointerException.
                boolean enabled = (boolean) value;
                if (enabled) {
                    RequestConfigurator configurator = (RequestConfigurator) delegate;
                    ConfigEntry2 entry2 = configurator.state;
                    AdResponseConfig adConfig = (AdResponseConfig) adRequest.response.config;
                    int durationSeconds = adConfig.durationSeconds;
                    // Each field is written under its own lock, so duration and timeout are not
                    // updated as one atomic step.
                    synchronized (entry2.durationLock) {
                        entry2.durationSeconds = durationSeconds;
                    }
                    RequestConfigurator configurator2 = (RequestConfigurator) delegate;
                    ConfigEntry2 entry = configurator2.state;
                    adConfig = (AdResponseConfig) adRequest.response.config;
                    long timeoutMillis = adConfig.timeoutMillis;
                    synchronized (entry.timeoutLock) {
                        entry.timeoutMillis = timeoutMillis;
                    }
                }
                return;
            default:
                SQLiteDatabase db = (SQLiteDatabase) argument;
                try {
                    JsonMapper mapper = (JsonMapper) delegate;
                    mapper.convert(db);
                } catch (Exception e) {
                    String msg = e.getMessage();
                    // String.valueOf turns a null message into the text "null" before it is
                    // appended to the prefix.
                    msg = String.valueOf(msg);
                    String prefix = StringDecoder.decode(-655592397994037L);
                    msg = prefix.concat(msg);
                    Logger2.logError(msg);
                }
                return;
        }
    }

    @Override
    public void onAdReady() {
        // The delegate must be a TaskRunnable3 whose extra, target and payload are an AdLoader, an
        // AdPlacement and a LoadedAd. The loaded ad is stored under the placement id.
        TaskRunnable3 runnable = (TaskRunnable3) delegate;
        AdLoader loader = (AdLoader) runnable.extra;
        AdPlacement callback = (AdPlacement) runnable.target;
        String id = callback.placementId;
        LoadedAd event = (LoadedAd) runnable.payload;
        loader.loadedAds.put(id, event);
    }

    /** No type of this holder is a signal source; asking one for signals is a wiring fault. */
    @Override
    public int getRequestCode() {
        throw new IllegalStateException("ServiceHolder2 type " + this.type + " is no signal source");
    }

    @Override
    public ListenableFuture getSignals() {
        throw new IllegalStateException("ServiceHolder2 type " + this.type + " is no signal source");
    }

    @Override
    public void onConnected() {
        ((ConnectionCallbacks) delegate).onConnected();
    }

    /**
     * Type 32: the Unity adapter's initialization listener, whose delegate is the service's
     * SwitchHolder over the adapter's ServiceInterface2.
     */
    @Override
    public void onInitializationComplete() {
        String domain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        StringDecoder.decode(-174216758425653L);
        // The delegate must be a SwitchHolder. A remote failure
        // during release is only logged.
        SwitchHolder holder = (SwitchHolder) delegate;
        ServiceInterface2 iface = (ServiceInterface2) holder.payload;
        try {
            // release is called on the adapter's interface once initialization completes.
            iface.release();
        } catch (RemoteException e) {
            StringDecoder.decode(-2106651393914933L);
            Logger2.logErrorMarker();
        }
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // The error and message are formatted into one text and wrapped in an error container,
        // whose string form is sent to the remote interface; a remote failure is only logged.
        String format = StringDecoder.decode(-173821621434421L);
        Container container = CoroutineUtils.createError(error, String.format(format, error, message));
        String domain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        container.toString();

        String errorMessage = container.toString();
        SwitchHolder holder = (SwitchHolder) delegate;
        ServiceInterface2 serviceInterface = (ServiceInterface2) holder.payload;
        try {
            serviceInterface.notifyEvent(errorMessage);
        } catch (RemoteException e) {
            StringDecoder.decode(-2106647098947637L);
            Logger2.logErrorMarker();
        }
    }

    @Override
    public RequestBuilder2 create(RequestClient client) {
        // The delegate must be a RequestBuilderFactory, and building is left entirely to it.
        RequestBuilderFactory factory = (RequestBuilderFactory) delegate;
        return factory.build(client);
    }

    @Override
    public void onFailure(Throwable e) {
        // Type 19 ignores the failure. Type 22, with the tracking flag on, takes a duration in
        // seconds from the first group of a message that matches the configurator's pattern. Every
        // other type logs the message.
        switch (this.type) {
            case 19:
                break;
            case 22:
                ConfigFlag flag = AppConfig.responseTrackingFlag;
                SharedDefaults defaults = SharedDefaults.INSTANCE;
                FlagValues options = defaults.options;
                Object value = options.get(flag);
                boolean enabled = (boolean) value;
                if (enabled) {
                    // Pattern.matcher throws NullPointerException when the exception carries no
                    // message.
                    Matcher matcher = RequestConfigurator.messagePattern.matcher(e.getMessage());
                    if (matcher.matches()) {
                        String group = matcher.group(1);
                        RequestConfigurator configurator = (RequestConfigurator) delegate;
                        ConfigEntry2 entry = configurator.state;
                        // A matched group that is not a valid int, including one beyond int range,
                        // makes parseInt throw NumberFormatException.
                        int parsed = Integer.parseInt(group);
                        synchronized (entry.durationLock) {
                            entry.durationSeconds = parsed;
                        }
                    }
                }
                return;
            default:
                String prefix;
                String msg = e.getMessage();
                msg = String.valueOf(msg);
                prefix = StringDecoder.decode(-657069866743861L);
                msg = prefix.concat(msg);
                Logger2.logError(msg);
                return;
        }
    }

    @Override
    public void configure(boolean enabled, Context context, DelayedSignalScheduler scheduler) throws SdkException {
        // The delegate must be an AdInfoHolder whose flag is a RemoteFlag.
        Object flagObject = ((AdInfoHolder) delegate).flag;
        try {
            ((RemoteFlag) flagObject).setEnabled(enabled);
            RemoteFlag flag = (RemoteFlag) flagObject;

            try {
                // Anything thrown while the context, wrapped in ObjectWrapper, is passed on is
                // wrapped in WrappedException. The outer catch unwraps it into an SdkException
                // carrying the original cause; a WrappedException from setEnabled ends up the same
                // way.
                flag.delegate.onContextReady(new ObjectWrapper(context));
                return;
            } catch (Throwable throwable) {
                throw new WrappedException(throwable);
            }
        } catch (WrappedException wrappedException) {
            throw new SdkException(wrappedException.getCause());
        }
    }
}
