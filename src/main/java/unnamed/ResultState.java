package unnamed;

/** A state flow value the flow cannot go on from; ExceptionWrapper carries its cause. */
public abstract class ResultState implements FlowValue {
}
