package unnamed;

/** Told of an event at index in a node of a segmented queue (such as a waiter's cancellation). */
public interface Payload {
    void onEvent(Node node, int index);
}
