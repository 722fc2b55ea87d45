package unnamed;

/**
 * Provides the version info the component graph was set up with.
 */
public final class RequestInfoProvider implements Provider3 {
    public final CachedAdContext adContext;

    public RequestInfoProvider(CachedAdContext adContext) {
        this.adContext = adContext;
    }

    public AdRequest2 getVersionInfo() {
        AdRequest2 info = adContext.versionInfo;
        if (info == null) {
            throw new NullPointerException();
        }
        return info;
    }

    @Override
    public AdRequest2 get() {
        return getVersionInfo();
    }
}
