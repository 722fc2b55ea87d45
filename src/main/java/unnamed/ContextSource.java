package unnamed;

/**
 * Provides the request configuration of the ad being loaded.
 */
public final class ContextSource implements Provider3 {
    public final RequestConfig3 requestConfig;

    public ContextSource(RequestConfig3 requestConfig) {
        this.requestConfig = requestConfig;
    }

    /** The factory whose createSession makes a new session on each call. */
    public ComponentFactory2 source;

    public ContextSource(ComponentFactory2 source) {
        this.requestConfig = null;
        this.source = source;
    }

    public RequestConfig3 getRequestConfig() {
        if (requestConfig == null) {
            throw new NullPointerException();
        }
        return requestConfig;
    }

    public RequestConfig3 provide() {
        return getRequestConfig();
    }

    @Override
    public RequestConfig3 get() {
        return getRequestConfig();
    }
}
