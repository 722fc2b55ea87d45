package unnamed;

/**
 * Provides the version info the component graph was set up with.
 */
public final class RequestInfoProvider implements Provider3 {
    public final CachedAdContext adContext;

    public RequestInfoProvider(CachedAdContext adContext) {
        this.adContext = adContext;
    }

    public VersionInfo getVersionInfo() {
        VersionInfo info = adContext.versionInfo;
        if (info == null) {
            throw new NullPointerException();
        }
        return info;
    }

    @Override
    public Object get() {
        return getVersionInfo();
    }
}
