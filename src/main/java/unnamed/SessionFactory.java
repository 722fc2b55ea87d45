package unnamed;

/**
 * Starts ad sessions: the given registry, or one the response factory builds from the request's
 * parameters, becomes the current one and its config loader loads it. As a binding, get hands out
 * this factory; bindings keeps the graph inputs it was built from.
 */
public final class SessionFactory implements Provider2 {
    public final Object[] bindings;
    public Registry2 current;

    public SessionFactory(Object... bindings) {
        this.bindings = bindings;
    }

    @Override
    public Object get() {
        return this;
    }

    public synchronized ListenableFuture create(RequestBuilder4 request, ResponseFactory factory, Registry2 registry) {
        current = registry != null ? registry : (Registry2) factory.create(request.params).build();
        ConfigLoader loader = current.getLoader();
        return loader.fetchWithTimeout(loader.loadDefault());
    }

    /** The shared settings cache. */
    public PrefsStore getCache() {
        return AppGlobals.instance.services.getCache();
    }
}
