package unnamed;

/**
 * State flow value while a load is under way.
 */
public final class PendingState implements FlowValue {
}
