/*
 * Builder whose session, config, callback and listener fields are set by the caller before build.
 * Mode 0 builds a FullRequest and any other mode a LiteRequest; both take the same arguments in
 * the same order. session and config must be set, while callback and listener are passed through
 * as they are, null included. Each build creates its own CallbackDispatcher 23 and ServiceHolder2
 * 26.
 */
package unnamed;

public final class RequestBuilder2 {
    /** Whether the app's version code and name also go into the request parameters. */
    public static final ConfigFlag versionFlag = new ConfigFlag(1, "app_version_params_enabled", Boolean.FALSE, Boolean.FALSE, 0);
    /** Whether the app's install source is collected (API 30 and up). */
    public static final ConfigFlag installerFlag = new ConfigFlag(1, "installer_signal_enabled", Boolean.FALSE, Boolean.FALSE, 0);

    public RequestCallback callback;
    public Label3 listener;
    public SignalRegistry session;
    public AdLoaderBuilder config;
    public final int mode;
    public final AppComponents parent;

    public RequestBuilder2(AppComponents parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    public FullRequest buildFull() {
        // Both required fields are checked first, before any object is created.
        ParcelUtils.checkNotNullOfClass(session, SignalRegistry.class);
        ParcelUtils.checkNotNullOfClass(config, AdLoaderBuilder.class);
        CallbackDispatcher dispatcher = new CallbackDispatcher(23);
        SignalRegistry s = this.session;
        AdLoaderBuilder c = this.config;
        ServiceHolder2 holder = new ServiceHolder2(26, false);
        RequestCallback cb = this.callback;
        Label3 hook = this.listener;
        AppComponents owner = this.parent;
        return new FullRequest(owner, dispatcher, s, c, holder, cb, hook);
    }

    public LiteRequest buildLite() {
        ParcelUtils.checkNotNullOfClass(session, SignalRegistry.class);
        ParcelUtils.checkNotNullOfClass(config, AdLoaderBuilder.class);
        CallbackDispatcher dispatcher = new CallbackDispatcher(23);
        SignalRegistry s = this.session;
        AdLoaderBuilder c = this.config;
        ServiceHolder2 holder = new ServiceHolder2(26, false);
        RequestCallback cb = this.callback;
        Label3 hook = this.listener;
        AppComponents owner = this.parent;
        return new LiteRequest(owner, dispatcher, s, c, holder, cb, hook);
    }

    /**
     * The mode fixed at construction picks the request type; no fields are cleared, so build can
     * be called again.
     */
    public final Object build() {
        switch (mode) {
            case 0:
                return this.buildFull();
            default:
                return this.buildLite();
        }
    }
}
