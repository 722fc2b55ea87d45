package unnamed;

/**
 * The listener an adapter's ForwardingAdListener hands a loaded ad's events to: an AdEventListener
 * over the ad's listener groups, in the order the loader (RequestHandler.fetch) gives them.
 */
public class ListenerBundle extends AdEventListener {
    public ListenerBundle(AdClickHandler clickHandler, EventSet eventSet, SingleShotNotifier notifier,
            DeferredActionSet deferredActions, PrimaryActionSet primaryActions, MetadataDelegate appEvents,
            EventForwarder eventForwarder, HandlerSet handlerSet, SetWrapper setWrapper, DelayedSignalScheduler delayedScheduler) {
        super(clickHandler, eventSet, notifier, deferredActions, primaryActions, appEvents, eventForwarder,
                handlerSet, setWrapper, delayedScheduler);
    }
}
