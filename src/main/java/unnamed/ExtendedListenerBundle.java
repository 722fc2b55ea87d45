package unnamed;

/**
 * The listener of a loaded rewarded ad: a ProxyListener over the ad's listener groups, with the
 * forwarder its reward events go to, in the order the loader (RequestHandler.fetch) gives them.
 */
public final class ExtendedListenerBundle extends ProxyListener {
    public ExtendedListenerBundle(AdClickHandler clickHandler, EventSet eventSet,
            SingleShotNotifier notifier, DeferredActionSet deferredActions,
            PrimaryActionSet primaryActions, DelayedSignalScheduler delayedScheduler,
            MetadataDelegate appEvents, HandlerSet handlerSet, EventForwarder eventForwarder,
            ListenerForwarder rewardListeners, SetWrapper setWrapper) {
        super(clickHandler, eventSet, notifier, deferredActions, primaryActions, delayedScheduler,
                appEvents, handlerSet, eventForwarder, rewardListeners, setWrapper);
    }
}
