package unnamed;

/** Everything an adapter's forwarding listener passes the events of a loaded ad to. */
public class ListenerBundle {
    public final AdClickHandler clickHandler;
    public final EventSet eventSet;
    public final SingleShotNotifier notifier;
    public final DeferredActionSet deferredActions;
    public final PrimaryActionSet primaryActions;
    public final ListenerForwarder listenerForwarder;
    public final EventForwarder eventForwarder;
    public final HandlerSet handlerSet;
    public final SetWrapper setWrapper;
    public final DelayedSignalScheduler delayedScheduler;

    public ListenerBundle(AdClickHandler clickHandler, EventSet eventSet, SingleShotNotifier notifier,
            DeferredActionSet deferredActions, PrimaryActionSet primaryActions, ListenerForwarder listenerForwarder,
            EventForwarder eventForwarder, HandlerSet handlerSet, SetWrapper setWrapper, DelayedSignalScheduler delayedScheduler) {
        this.clickHandler = clickHandler;
        this.eventSet = eventSet;
        this.notifier = notifier;
        this.deferredActions = deferredActions;
        this.primaryActions = primaryActions;
        this.listenerForwarder = listenerForwarder;
        this.eventForwarder = eventForwarder;
        this.handlerSet = handlerSet;
        this.setWrapper = setWrapper;
        this.delayedScheduler = delayedScheduler;
    }
}
