package unnamed;

/**
 * State flow value before anything was loaded.
 */
public final class EmptyState implements FlowValue {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
