/*
 * Adapts AdEventListener callbacks onto a ListenerForwarder and passes every other collaborator
 * through to the base listener. Payload and item callbacks both end in forwarder.deliver, and
 * items are first turned into a NamedCount.
 */
package unnamed;

public class ProxyListener extends AdEventListener {
    public final ListenerForwarder forwarder;

    public ProxyListener(AdClickHandler adClickHandler, EventSet eventSet, SingleShotNotifier singleShotNotifier, DeferredActionSet deferredActionSet, PrimaryActionSet primaryActionSet, DelayedSignalScheduler delayedSignalScheduler, MetadataDelegate metadataDelegate, EventQueue metricsNotifier, EventForwarder eventForwarder, ListenerForwarder listenerForwarder, SetWrapper setWrapper) {
        // The base constructor takes these in a different order from this one: the delayed
        // scheduler goes last and the event forwarder comes before the metrics notifier. Keep the
        // positions matched.
        super(adClickHandler, eventSet, singleShotNotifier, deferredActionSet, primaryActionSet, metadataDelegate, eventForwarder, metricsNotifier, setWrapper, delayedSignalScheduler);
        this.forwarder = listenerForwarder;
    }

    /**
     * Events 6 and 18 both forward to the forwarder's onStop, while onStop forwards to
     * onStart; keep this mapping when editing.
     */
    @Override
    public final void onEvent6() {
        this.forwarder.onStop();
    }

    @Override
    public final void onStop() {
        this.forwarder.onStart();
    }

    @Override
    public final void onEventPayload(NamedCount g) {
        ListenerForwarder listenerForwarder = this.forwarder;
        listenerForwarder.deliver(g);
    }

    @Override
    public final void onItem(AdInfoHolder2 g) {
        // The item's name and detail become the NamedCount that deliver receives.
        NamedCount namedCount = new NamedCount(g.getName(), g.getDetail());
        ListenerForwarder listenerForwarder = this.forwarder;
        listenerForwarder.deliver(namedCount);
    }

    @Override
    public final void onEvent18() {
        this.forwarder.onStop();
    }
}
