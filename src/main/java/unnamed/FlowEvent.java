package unnamed;

/**
 * An event passed through a flow: a value, a failure, the end of the flow, or a request.
 */
public interface FlowEvent {
}
