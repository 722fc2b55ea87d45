/*
 * Stub service whose setters discard their arguments, except setAdCallback, which keeps the
 * caller. getServiceCallback wraps this stub in a new EmptyAdCallback on each call.
 */
package unnamed;

/**
 * Ignores every call except setAdCallback, which only stores the caller.
 */
public final class NoOpAdCallback extends ServiceStub {
    /**
     * Last caller passed to setAdCallback, null until the first call; a later call overwrites it.
     */
    public IAdCallback adSize;

    @Override
    public final void setProxyBinder(ProxyBinder binder) {
    }

    @Override
    public final ServiceCallback2 getServiceCallback() {
        // Not cached, so each call returns a distinct wrapper.
        return new EmptyAdCallback(this);
    }

    @Override
    public final void setRequestInfo(RequestInfoParcel info) {
    }

    @Override
    public final void registerCallbacks(String name, RequestCallback first, ServiceCallback4 node) {
    }

    @Override
    public final void setAdCallback(IAdCallback caller) {
        this.adSize = caller;
    }

    @Override
    public final void setOptions(OptionsParcel options) {
    }

    @Override
    public final void setServiceProxy(ServiceProxy8 listener) {
    }

    @Override
    public final void setConfig(ConfigParcel config) {
    }

    @Override
    public final void setBinderProxy(BinderProxy4 proxy) {
    }

    @Override
    public final void setResultListener(ResultListener3 observer) {
    }

    @Override
    public final void setServiceInterface(ServiceInterface2 client) {
    }

    @Override
    public final void setState(StateParcel state) {
    }

    @Override
    public final void setKeyedCallback(KeyedCallback client, AdConfigParcel size) {
    }
}
