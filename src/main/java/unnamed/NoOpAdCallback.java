package unnamed;

/**
 * Ignores every call except setAdSize, which only stores the caller.
 */
public final class NoOpAdCallback extends ServiceStub {
    public IAdCallback adSize;

    @Override
    public final void bindSession(ProxyBinder binder) {
    }

    @Override
    public final ServiceInterface createRenderer() {
        // Each call returns a new EmptyAdCallback bound to this stub.
        return new EmptyAdCallback(this);
    }

    @Override
    public final void handleEvent(EventParcel event) {
    }

    @Override
    public final void registerPair(String name, NamedCallback first, ServiceCallback4 node) {
    }

    @Override
    public final void setAdSize(IAdCallback caller) {
        this.adSize = caller;
    }

    @Override
    public final void setOptions(OptionsParcel options) {
    }

    @Override
    public final void setProgressListener(ServiceProxy8 listener) {
    }

    @Override
    public final void submitData(ConfigParcel config) {
    }

    @Override
    public final void setBinderProxy(BinderProxy4 proxy) {
    }

    @Override
    public final void addObserver(ResultListener3 observer) {
    }

    @Override
    public final void attachClient(ClientProxy client) {
    }

    @Override
    public final void handleMessage(MessageParcel message) {
    }

    @Override
    public final void updateClient(ClientCallback client, AdConfigParcel size) {
    }
}
