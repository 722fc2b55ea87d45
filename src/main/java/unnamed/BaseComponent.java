/*
 * Abstract base that pulls nine collaborators out of an AdContext2 once, at construction, and
 * exposes them to subclasses as public final fields. detach() and the final complete() act only
 * through those fields.
 */
package unnamed;

public abstract class BaseComponent implements Completable {
    public final AdRequest request;
    public final AdConfig2 resourceLoader;
    public final ByteAccessor networkClient;
    public final PrimaryActionSet eventBus;
    public final ListenerDispatcher mediaController;
    public final AdResponse2 layoutManager;
    public final AdState threadPool;
    public final SubscriberSet registry;
    public final DefaultStateSubscription renderer;

    /**
     * Each cast throws ClassCastException if the context holds a different type, so a mismatched
     * context cannot build any subclass.
     */
    public BaseComponent(AdContext2 adContext) {
        this.request = (AdRequest) adContext.detach;
        this.resourceLoader = (AdConfig2) adContext.resourceLoader;
        this.networkClient = (ByteAccessor) adContext.networkClient;
        this.eventBus = (PrimaryActionSet) adContext.eventBus;
        this.mediaController = (ListenerDispatcher) adContext.mediaController;
        this.layoutManager = (AdResponse2) adContext.layoutManager;
        this.threadPool = (AdState) adContext.threadPool;
        this.registry = (SubscriberSet) adContext.registry;
        this.renderer = (DefaultStateSubscription) adContext.renderer;
    }

    /**
     * onStop runs on the event bus before this component is handed to registry.onEvent.
     */
    public void detach() {
        this.eventBus.onStop();
        this.registry.onEvent(this);
    }

    @Override
    public final void complete() {
        this.renderer.refresh();
    }
}
