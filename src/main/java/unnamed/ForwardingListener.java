/*
 * Adapts a NodeListener to the Payload interface by passing each onEvent call through unchanged.
 */
package unnamed;

public final class ForwardingListener implements Payload {

    public final NodeListener listener;

    public ForwardingListener(NodeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(Node node, int index) {
        listener.onEvent(node, index);
    }
}
