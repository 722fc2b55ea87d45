/*
 * Kind 0 reports a media event from a controller's session, and kind 1 appends a reason with a
 * time to a request's event log and dumps it. The two constructors store their arguments in
 * different fields, so run reads target and payload according to kind.
 */
package unnamed;

// Runs one of two deferred actions, selected by kind.
public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;
    public final Object payload;

    /**
     * Kind 0: target is the controller and payload the object the event is about.
     */
    public DispatchTask3(AudioRoutingController audioRoutingController, Object methodName, long methodId) {
        this.kind = 0;
        this.target = audioRoutingController;
        this.payload = methodName;
        this.timestamp = methodId;
    }

    /**
     * Kind 1: target is the reason string and payload the request, the reverse of kind 0.
     */
    public DispatchTask3(BaseRequest skippableBanner, String reason, long position) {
        this.kind = 1;
        this.target = reason;
        this.timestamp = position;
        this.payload = skippableBanner;
    }

    @Override
    public final void run() {
        Object timeoutMessage = this.payload;
        long startTime = this.timestamp;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                AudioRoutingController audioRoutingController = (AudioRoutingController) target;
                int eventIndex = ArraySearch.SDK_INT;
                SessionListener sessionListener =
                        audioRoutingController.owner.listener;
                PlayerEventCollector eventDispatcher = sessionListener.eventDispatcher;
                // The current event time is taken once and used both to address the event and
                // inside the wrapped action.
                SessionParams newBuilder = eventDispatcher.currentEventTime();
                eventDispatcher.sendEvent(
                        newBuilder,
                        26,
                        new ActionWrapper(newBuilder, timeoutMessage, startTime));
                // Identity comparison: only when the payload is the very object set as the
                // session's video output is a second event 26 queued and flushed.
                if (sessionListener.videoOutput == timeoutMessage) {
                    AidlProxy eventDispatcher2 = new AidlProxy(8);
                    ListenerSet mediaRouterListenerSet = sessionListener.listeners;
                    mediaRouterListenerSet.queueEvent(26, eventDispatcher2);
                    mediaRouterListenerSet.flushEvents();
                }
                return;
            default:
                BaseRequest banner = (BaseRequest) timeoutMessage;
                banner.eventLog.add(
                        (String) target,
                        startTime);
                // The log is dumped right after the add, labelled with the request's toString.
                banner.eventLog.dump(banner.toString());
                return;
        }
    }
}
