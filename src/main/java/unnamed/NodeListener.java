package unnamed;

/** Told of an event at index in a node. */
public interface NodeListener {
    void onEvent(Node node, int index);
}
