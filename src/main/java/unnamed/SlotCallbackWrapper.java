/*
 * Binds a fixed slot id to a SlotDispatcher. Each event received is forwarded to the dispatcher
 * together with that id and its payload.
 */
package unnamed;

public final class SlotCallbackWrapper implements SlotCallback {

    public final SlotDispatcher dispatcher;
    public final Integer slotId;

    public SlotCallbackWrapper(final SlotDispatcher dispatcher, final Integer slotId) {
        this.dispatcher = dispatcher;
        this.slotId = slotId;
    }

    @Override
    public void onEvent(final SlotEvent event, final EventPayload bundleHolder) {
        this.dispatcher.dispatch(this.slotId, event, bundleHolder);
    }
}
