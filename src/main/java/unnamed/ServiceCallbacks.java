package unnamed;

public final class ServiceCallbacks {

    public static final ServiceCallbacks DEFAULT;
    public final SessionStore sessionStore;
    public final ServiceProxy8 trackingStore;
    public final ResultListener3 networkConfig;
    public final CacheConfig primaryCache;
    public final CacheConfig secondaryCache;
    public final DeviceInfo deviceInfo;
    public final ProxyBinder clientInfo;
    /** The banner listener, registered with its ad size; told of the banner view. */
    public final KeyedCallback remoteProxy;
    /** How a loader built from these callbacks dispatches its events; null for the defaults. */
    public DispatchOptions options;

    static {
        // DEFAULT holds whatever a freshly constructed AdConfig starts with.
        AdConfig builder = new AdConfig();
        DEFAULT = new ServiceCallbacks(builder);
    }

    public ServiceCallbacks(AdConfig builder) {
        sessionStore = (SessionStore) builder.sessionStore;
        trackingStore = (ServiceProxy8) builder.trackingStore;
        networkConfig = (ResultListener3) builder.networkConfig;
        // Both caches get new CacheConfig objects built from the builder's. The other fields keep
        // the builder's references through plain casts.
        primaryCache = new CacheConfig((CacheConfig) builder.primaryCache);
        secondaryCache = new CacheConfig((CacheConfig) builder.secondaryCache);
        deviceInfo = (DeviceInfo) builder.deviceInfo;
        clientInfo = (ProxyBinder) builder.clientInfo;
        remoteProxy = (KeyedCallback) builder.sink;
    }
}
