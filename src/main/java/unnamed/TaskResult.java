package unnamed;

/** A state flow value for a finished load; FailureResult is the failed one. */
public abstract class TaskResult implements FlowValue {
}
