package unnamed;

/**
 * Carries one value of the flow.
 */
public final class ValueEvent implements FlowEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
