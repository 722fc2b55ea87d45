package unnamed;

import java.util.Map;

/**
 * Listens on an ad's page for the messages a custom click view answers; kind picks the message.
 * Kind 3 keeps what the page asks a click to send back on the click handler.
 */
public final class ClickBinding implements Dispatchable {
    public final int kind;
    public final ResponseDataHolder handler;
    public final ClickAttachment binder;

    public ClickBinding(int kind, ResponseDataHolder handler, ClickAttachment binder) {
        this.kind = kind;
        this.handler = handler;
        this.binder = binder;
    }

    @Override
    public final void handle(Object sender, Map params) {
        if (this.kind != 3) {
            throw new IllegalStateException("ClickBinding kind " + this.kind);
        }
        // Answers only while this binder is still the one attached.
        if (this.handler.binder == this.binder) {
            this.handler.pendingTarget = sender;
            this.handler.pendingCallback = params;
        }
    }
}
