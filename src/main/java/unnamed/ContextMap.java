package unnamed;

/**
 * The context a flow was collected in, against which the context of each emission is checked.
 */
public final class ContextMap {
    public final CoroutineContext entries;

    public ContextMap(CoroutineContext entries) {
        this.entries = entries;
    }
}
