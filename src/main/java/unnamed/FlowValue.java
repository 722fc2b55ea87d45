package unnamed;

/**
 * A value held by the request's state flow: pending, empty, a result or a failure.
 */
public interface FlowValue {
}
