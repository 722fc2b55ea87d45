package unnamed;

/**
 * The flow ended normally.
 */
public final class ClosedEvent implements FlowEvent {
    public static final ClosedEvent INSTANCE = new ClosedEvent();

    private ClosedEvent() {
    }
}
