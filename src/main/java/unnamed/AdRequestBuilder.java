/*
 * The setter overrides write into one of two objects, the outgoing request or the AdConfig of
 * listeners and callback maps, and a later call replaces an earlier value. getServiceCallback
 * reads both, fills the request's derived fields (extras, placements and a default size), and
 * wraps everything together with the context and components into one bridge object. So it sees
 * only the values set before it runs.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Accumulates request fields and listener parameters. getServiceCallback then turns them into one service
 * object.
 */
public final class AdRequestBuilder extends ServiceStub {
    /**
     * The same request instance is mutated by the setters and later handed to the bridge.
     */
    public final AdRequestBuilder3 request = new AdRequestBuilder3();
    public final AdConfig parameters = new AdConfig();
    public final AppComponents clock;
    public final Context appContext;
    public IAdCallback outputSink;

    public AdRequestBuilder(AppComponents appComponents, Context context, String str) {
        this.clock = appComponents;
        this.request.requestId = str;
        this.appContext = context;
    }

    @Override
    public final void setServiceProxy(ServiceProxy8 serviceProxy8) {
        this.parameters.trackingStore = serviceProxy8;
    }

    @Override
    public final void setProxyBinder(ProxyBinder contentInfo) {
        AdRequestBuilder3 request = this.request;
        request.contentInfo = contentInfo;
        // Setting content info also replaces any mediation options with a fixed (false, true,
        // false) set.
        request.mediation = new MediationOptions(false, true, false);
    }

    @Override
    public final void setBinderProxy(BinderProxy4 errorListener) {
        this.parameters.errorListener = errorListener;
    }

    /**
     * The extras list gets string codes in a fixed order for each callback source that is present:
     * "6" for network config, "1" for session store, "2" for tracking store, "3" for a non-empty
     * primary cache, and "7" for client info. For example, network config plus one template gives
     * ["6", "3"]. Placements are the primary cache keys in index order.
     */
    @Override
    public final ServiceCallback2 getServiceCallback() {
        AdConfig config = this.parameters;
        ServiceCallbacks callbacks = new ServiceCallbacks(config);
        ArrayList arrayList = new ArrayList();
        if (callbacks.networkConfig != null) {
            arrayList.add(Integer.toString(6));
        }
        if (callbacks.sessionStore != null) {
            arrayList.add(Integer.toString(1));
        }
        if (callbacks.trackingStore != null) {
            arrayList.add(Integer.toString(2));
        }
        KeyedMap templates = callbacks.primaryCache;
        if (!templates.isEmpty()) {
            arrayList.add(Integer.toString(3));
        }
        if (callbacks.clientInfo != null) {
            arrayList.add(Integer.toString(7));
        }
        AdRequestBuilder3 request = this.request;
        request.extras = arrayList;
        int size = templates.size;
        ArrayList arrayList2 = new ArrayList(size);
        for (int index = 0; index < templates.size; index++) {
            arrayList2.add((String) templates.keyAt(index));
        }
        request.placements = arrayList2;
        // Falls back to the default size only when setKeyedCallback never supplied one.
        if (request.adSize == null) {
            request.adSize = AdSizeParcel.createDefault();
        }
        IAdCallback sink = this.outputSink;
        AppComponents components = this.clock;
        AdRequestBuilder3 builtRequest = this.request;
        Context context = this.appContext;
        return new ActivityLifecycleBridge(context, components, builtRequest, callbacks, sink);
    }

    @Override
    public final void setConfig(ConfigParcel clientSignals) {
        this.request.signals = clientSignals;
    }

    @Override
    public final void setOptions(OptionsParcel settings) {
        AdRequestBuilder3 request = this.request;
        request.appEvent = settings;
        // A null settings clears appEvent but leaves testMode alone. setRequestInfo also writes
        // testMode, so the later call wins.
        if (settings != null) {
            // For example, setOptions and then setRequestInfo, both non-null, leave testMode from
            // the request info.
            request.testMode = settings.testMode;
        }
    }

    @Override
    public final void setAdCallback(IAdCallback sink) {
        this.outputSink = sink;
    }

    @Override
    public final void setKeyedCallback(KeyedCallback sink, AdConfigParcel adSize) {
        this.parameters.sink = sink;
        this.request.adSize = adSize;
    }

    @Override
    public final void setRequestInfo(RequestInfoParcel accessor) {
        AdRequestBuilder3 request = this.request;
        request.accessor = accessor;
        // A null accessor clears accessor but keeps the earlier testMode and options.
        if (accessor != null) {
            request.testMode = accessor.testMode;
            request.options = accessor.options;
        }
    }

    @Override
    public final void setResultListener(ResultListener3 observer) {
        this.parameters.networkConfig = observer;
    }

    @Override
    public final void registerCallbacks(String name, RequestCallback serviceEntry, ServiceCallback4 clientEntry) {
        AdConfig config = this.parameters;
        ((KeyedMap) config.primaryCache).put(name, serviceEntry);
        if (clientEntry != null) {
            ((KeyedMap) config.secondaryCache).put(name, clientEntry);
        }
    }

    @Override
    public final void setServiceInterface(ServiceInterface2 binder) {
        this.parameters.binder = binder;
    }

    @Override
    public final void setState(StateParcel config) {
        this.request.config = config;
    }
}
