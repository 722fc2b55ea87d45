package unnamed;

/**
 * Receives the values of a flow, one emit call each, in suspending-call form.
 */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
