package unnamed;

/** Work queued until a value is ready, then run with it. */
public interface QueuedAction {
    void run(OptionalValue value);
}
