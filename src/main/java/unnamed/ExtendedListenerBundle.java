package unnamed;

/** The listener groups of a loaded rewarded ad: those of any ad plus the set its rewards go to. */
public final class ExtendedListenerBundle extends ListenerBundle {
    public final ListenerSet listenerSet;

    public ExtendedListenerBundle(AdClickHandler clickHandler, EventSet eventSet,
            SingleShotNotifier notifier, DeferredActionSet deferredActions,
            PrimaryActionSet primaryActions, DelayedSignalScheduler delayedScheduler,
            ListenerForwarder listenerForwarder, HandlerSet handlerSet, EventForwarder eventForwarder,
            ListenerSet listenerSet, SetWrapper setWrapper) {
        super(clickHandler, eventSet, notifier, deferredActions, primaryActions, listenerForwarder,
                eventForwarder, handlerSet, setWrapper, delayedScheduler);
        this.listenerSet = listenerSet;
    }
}
