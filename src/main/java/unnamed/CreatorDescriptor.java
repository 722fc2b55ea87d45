package unnamed;

/**
 * Base of the native ad view delegates. Delegates name the calls of {@link RemoteAppService}
 * differently; each interface call goes to the first name of its pair below, and the two names of
 * a pair forward to each other, so a delegate overrides one name of each pair.
 */
public abstract class CreatorDescriptor extends RemoteAppServiceStub {
    private static ObjectWrapper asObjectWrapper(WrappedObject wrapped) {
        return wrapped == null || wrapped instanceof ObjectWrapper ? (ObjectWrapper) wrapped : new ObjectWrapper(wrapped);
    }

    @Override
    public void addCallback(WrappedObject callback) {
        setAdView(callback);
    }

    @Override
    public void registerCallback(WrappedObject callback) {
        dispatchTouch(callback);
    }

    @Override
    public void removeCallback(WrappedObject callback) {
        initNativeAd(callback);
    }

    @Override
    public void unregisterCallback(WrappedObject callback) {
        setPlaceholder(callback);
    }

    @Override
    public void sendMessage(WrappedObject callback, String content) {
        registerView(callback, content);
    }

    @Override
    public WrappedObject getFeature(String featureName) {
        return wrapView(featureName);
    }

    @Override
    public void setListener(ObjectWrapperProvider listener) {
        onPolicy(listener);
    }

    @Override
    public void loadUrl(WrappedObject context, int type) {
        onOverlayEvent(asObjectWrapper(context), type);
    }

    @Override
    public void destroy() {
        reset();
    }

    public void setAdView(WrappedObject view) {
        onAdd(asObjectWrapper(view));
    }

    public void onAdd(ObjectWrapper view) {
        setAdView(view);
    }

    public void dispatchTouch(WrappedObject event) {
        onDetach(asObjectWrapper(event));
    }

    public void onDetach(ObjectWrapper event) {
        dispatchTouch(event);
    }

    public void initNativeAd(WrappedObject ad) {
        onRemove(asObjectWrapper(ad));
    }

    public void onRemove(ObjectWrapper ad) {
        initNativeAd(ad);
    }

    public void setPlaceholder(WrappedObject placeholder) {
        onRelease(asObjectWrapper(placeholder));
    }

    public void onRelease(ObjectWrapper placeholder) {
        setPlaceholder(placeholder);
    }

    public void registerView(WrappedObject view, String name) {
        onEvent(asObjectWrapper(view), name);
    }

    public void onEvent(ObjectWrapper view, String name) {
        registerView(view, name);
    }

    public WrappedObject wrapView(String name) {
        return lookup(name);
    }

    public ObjectWrapper lookup(String name) {
        return asObjectWrapper(wrapView(name));
    }

    public void onPolicy(ObjectWrapperProvider listener) {
        setListener(listener);
    }

    public void onOverlayEvent(ObjectWrapper event, int type) {
        onError(event, type);
    }

    public void onError(ObjectWrapper event, int type) {
        onOverlayEvent(event, type);
    }

    public void reset() {
        destroy();
    }
}
