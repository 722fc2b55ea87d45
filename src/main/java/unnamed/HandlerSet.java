package unnamed;

import java.util.Set;

/** The ad-event handlers of one ad, told in turn: the EventQueue its AdEventListener sends to. */
public final class HandlerSet extends EventQueue {
    public HandlerSet(Set handlers) {
        super(handlers);
    }
}
