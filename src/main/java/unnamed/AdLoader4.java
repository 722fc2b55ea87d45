/*
 * Loads ad content in one of three ways, chosen by the mode that each constructor fixes. Mode 0
 * runs an action on a URI taken from the extras. Mode 1 resolves an adapter from a list of URLs
 * and chains mediation setup, load and result stages. Mode 2 chains custom-event setup and load
 * stages. The four Object fields hold different types per constructor and are cast back inside
 * each branch, so a branch only works with the constructor that set its mode. isEligible applies a
 * matching per-mode check that the load branches rely on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class AdLoader4 implements ContentLoader {
    /**
     * 0, 1 or 2; load and isEligible treat any value other than 0 and 1 as mode 2.
     */
    public final int mode;
    public final Object context;
    public final Object signals;
    public final Object executor;
    public final Object dependencies;

    public AdLoader4(Context context, Executor executor, SignalCollector signalCollector, ConsentState consentState) {
        this.mode = 0;
        this.context = context;
        this.signals = signalCollector;
        this.executor = executor;
        this.dependencies = consentState;
    }

    /**
     * Mode 2 reads executor as the task factory, signals as the executor service and context as
     * the proxy.
     */
    public AdLoader4(TaskFactory3 taskFactory, ManagedExecutorService managedExecutorService, ServiceProxy2 serviceProxy, InitializationConfig initializationConfig) {
        this.mode = 2;
        this.executor = taskFactory;
        this.signals = managedExecutorService;
        this.context = serviceProxy;
        this.dependencies = initializationConfig;
    }

    /**
     * Mode 1 stores the executor service in dependencies and the source of the adapters in
     * context, unlike mode 2.
     */
    public AdLoader4(TaskFactory3 taskFactory, ManagedExecutorService managedExecutorService, FetchSource adapterLoader, TaskRunner2 taskRunner2) {
        this.mode = 1;
        this.executor = taskFactory;
        this.dependencies = managedExecutorService;
        this.signals = taskRunner2;
        this.context = adapterLoader;
    }

    public static final String formatLabel(int code, String label) {
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendString(-642501337675829L, builder, label);
        return StringHelpers.appendIntAndBuild(-642557172250677L, builder, code);
    }

    @Override
    public final Future2 load(AdRequest adRequest, AdConfig2 adConfig2) {
        switch (this.mode) {
            case 0: {
                Uri uri = null;
                String str = null;
                // Any exception while reading the extras, including null extras, leaves str null,
                // so the action then receives a null Uri.
                try {
                    str = adConfig2.extras.getString(StringDecoder.decode(-648780579862581L));
                } catch (Exception unused) {
                }
                Uri parsed = str != null ? Uri.parse(str) : uri;
                // Runs the ActionFunction2 (tag 4) on the executor once the already-completed
                // empty future resolves.
                return StringDecoder.submitAsync(ImmediateFuture.EMPTY, new ActionFunction2(this, parsed, adRequest, adConfig2, 4), (Executor) this.executor);
            }
            case 1: {
                // Tries the URLs in order. A WrappedException skips to the next URL, and the first
                // call that returns stops the loop, even when it returns null. An empty list, all
                // URLs failing, or a null return all lead to the failed future with code 3.
                Iterator it = adConfig2.extraUrls.iterator();
                AdInfoHolder holder;
                while (true) {
                    if (!it.hasNext()) {
                        holder = null;
                        break;
                    }
                    String url = (String) it.next();
                    try {
                        holder = ((FetchSource) this.context).resolveAdapter(url, adConfig2.extras);
                    } catch (WrappedException exception) {
                        continue;
                    }
                    break;
                }
                Future2 result;
                if (holder == null) {
                    StringDecoder.decode(-643858547341365L);
                    String message = StringDecoder.decode(-646796304971829L);
                    result = StringDecoder.failed(new CodedException2(3, message));
                } else {
                    SettableFuture resultHolder = new SettableFuture();
                    // The state links the resolved holder to resultHolder and is installed as the
                    // listener's callback handler before any stage is submitted.
                    AdState state = new AdState();
                    state.lock = holder;
                    state.queue = resultHolder;
                    state.flag = false;
                    ((ForwardingAdListener) holder.listener).setCallbackHandler(state);
                    // For a closeable request, a boolean flag is put into the AdMobAdapter bundle
                    // inside the mediation extras. The bundle is created only when absent, so its
                    // existing entries are kept.
                    if (adConfig2.closeable) {
                        Bundle networkExtras = ((RequestConfig3) adRequest.multiCallback.target).request.mediationExtras;
                        Bundle bundle = networkExtras.getBundle(AdMobAdapter.class.getName());
                        if (bundle == null) {
                            bundle = new Bundle();
                            networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
                        }
                        bundle.putBoolean(StringDecoder.decode(-642411143362613L), true);
                    }
                    // The setup callable runs on the executor service stored in dependencies. Its
                    // future becomes the MEDIATION_SETUP stage, which the factory extends into
                    // MEDIATION_LOAD.
                    TaskStage setupStage = TaskStage.MEDIATION_SETUP;
                    EventHandler handler = new EventHandler(this, adRequest, adConfig2, holder, 14, false);
                    TaskCallable callable = new TaskCallable(handler, 3);
                    ImmediateFuture startFuture = TaskFactory3.DEFAULT_OPTIONS;
                    List dependencyList = Collections.emptyList();
                    Future2 submitted = ((ClickTimer) (ManagedExecutorService) this.dependencies).submit(callable);
                    TaskFactory3 factory = (TaskFactory3) this.executor;
                    AdLoaderBuilder builder = new AdLoaderBuilder(factory, setupStage, null, startFuture, dependencyList, submitted);
                    AdLoaderBuilder loadBuilder = factory.createTask(builder.buildFuture(), TaskStage.MEDIATION_LOAD);
                    // The load stage is chained through TaskWrapper onto resultHolder on the
                    // inline executor. The builder is then rebuilt around the chained future, so
                    // MEDIATION_RESULT waits for that chain before AdController transforms the
                    // output.
                    TaskWrapper wrapper = new TaskWrapper(resultHolder, 21);
                    ClickTimer inlineExecutor = ExecutorHolder.inlineExecutor;
                    ChainedFuture chained = StringDecoder.submitAsync((Future2) loadBuilder.future, wrapper, inlineExecutor);
                    Future2 startedFuture = (Future2) loadBuilder.startFuture;
                    List inputs = (List) loadBuilder.inputs;
                    TaskFactory3 loadFactory = (TaskFactory3) loadBuilder.taskFactory;
                    Object stage = loadBuilder.stage;
                    String label = loadBuilder.label;
                    AdLoaderBuilder resultBuilder = new AdLoaderBuilder(loadFactory, stage, label, startedFuture, inputs, chained);
                    result = loadFactory.createTask(resultBuilder.buildFuture(), TaskStage.MEDIATION_RESULT).transform(new AdController(this, adRequest, adConfig2, holder, 14, false)).buildFuture();
                }
                return result;
            }
            default: {
                // Mode 2 uses the same setup-load chain as mode 1, without the result stage. Its
                // setup runs a RequestBuilder4 on the executor service held in signals.
                SettableFuture resultHolder = new SettableFuture();
                PendingCallback pending = new PendingCallback();
                DeferredAction action = new DeferredAction(this, resultHolder, adRequest, adConfig2, pending, 8);
                // The callback is set under pending's monitor before the stub wraps pending, so
                // any code that locks pending sees the action.
                synchronized (pending) {
                    pending.callback = action;
                }
                RequestInfo2 info = adConfig2.customEvent;
                // Reads customEvent fields without null checks; isEligible returns false for this
                // mode when customEvent or its identifier is null.
                String parameter = info.parameter;
                String identifier = info.identifier;
                ViewCallbackStub callbackStub = new ViewCallbackStub(pending, parameter, identifier);
                TaskStage setupStage = TaskStage.CUSTOM_SETUP;
                RequestBuilder4 requestBuilder = new RequestBuilder4(11, this, callbackStub);
                TaskFactory3 factory = (TaskFactory3) this.executor;
                ManagedExecutorService executorService = (ManagedExecutorService) this.signals;
                TaskCallable callable = new TaskCallable(requestBuilder, 3);
                ImmediateFuture startFuture = TaskFactory3.DEFAULT_OPTIONS;
                List dependencyList = Collections.emptyList();
                Future2 submitted = ((ClickTimer) executorService).submit(callable);
                AdLoaderBuilder builder = new AdLoaderBuilder(factory, setupStage, null, startFuture, dependencyList, submitted);
                AdLoaderBuilder loadBuilder = factory.createTask(builder.buildFuture(), TaskStage.CUSTOM_LOAD);
                TaskWrapper wrapper = new TaskWrapper(resultHolder, 21);
                ClickTimer inlineExecutor = ExecutorHolder.inlineExecutor;
                ChainedFuture chained = StringDecoder.submitAsync((Future2) loadBuilder.future, wrapper, inlineExecutor);
                Object stage = loadBuilder.stage;
                String label = loadBuilder.label;
                TaskFactory3 loadFactory = (TaskFactory3) loadBuilder.taskFactory;
                Future2 startedFuture = (Future2) loadBuilder.startFuture;
                List inputs = (List) loadBuilder.inputs;
                return new AdLoaderBuilder(loadFactory, stage, label, startedFuture, inputs, chained).buildFuture();
            }
        }
    }

    @Override
    public final boolean isEligible(AdRequest adRequest, AdConfig2 adConfig2) {
        switch (this.mode) {
            case 0:
                if (((Context) this.context) instanceof Activity && ActivityChecks.isActive((Context) this.context)) {
                    String extras = null;
                    try {
                        extras = adConfig2.extras.getString(StringDecoder.decode(-648780579862581L));
                    } catch (Exception unused) {
                    }
                    if (!TextUtils.isEmpty(extras)) {
                        return true;
                    }
                }
                return false;
            case 1:
                return !adConfig2.extraUrls.isEmpty();
            default:
                // Proxy, custom event and identifier must all be non-null, because load reads the
                // custom event's fields directly.
                return (((ServiceProxy2) this.context) == null || adConfig2.customEvent == null || adConfig2.customEvent.identifier == null) ? false : true;
        }
    }
}
