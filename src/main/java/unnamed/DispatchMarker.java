package unnamed;

/**
 * Put in the context of a yield: a dispatcher that does not dispatch sets dispatched instead, so
 * the caller knows to run the continuation itself.
 */
public final class DispatchMarker extends KeyedContextElement {
    public static final ContextKey KEY = new ContextKey() {
    };
    public boolean dispatched;

    public DispatchMarker(ContextKey key) {
        super(key);
    }
}
