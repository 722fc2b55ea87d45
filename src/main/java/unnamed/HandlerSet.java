package unnamed;

import java.util.Set;

/** The ad-event handlers of one ad, told in turn. */
public final class HandlerSet {
    public final Set handlers;

    public HandlerSet(Set handlers) {
        this.handlers = handlers;
    }
}
