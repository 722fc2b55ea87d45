package unnamed;

/**
 * Base of the events that ask for work to be done.
 */
public abstract class RequestBase implements FlowEvent {
}
