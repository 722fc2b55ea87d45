/*
 * Registry that adds and removes Dispatchable descriptors by event name, on top of the
 * BaseListener and EventReceiver contracts.
 */
package unnamed;

public interface ListenerRegistry extends BaseListener, EventReceiver {
    void register(String eventName, Dispatchable descriptor);

    void unregister(String eventName, Dispatchable descriptor);
}
