package unnamed;

/**
 * Two uses: the shared instance caches the user agent read from the services package, and an
 * instance made with a label watches a future, reporting its failure under that label.
 */
public final class UserAgentCache implements CodecInfoSource {

    public static UserAgentCache instance;

    /** Last user agent read; null or empty until a lookup gave one. */
    public String cachedAgent;
    public final String label;

    public UserAgentCache() {
        this.label = null;
    }

    public UserAgentCache(String label) {
        this.label = label;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        AppGlobals.INSTANCE.errorReporter.logError(this.label, error);
    }
}
