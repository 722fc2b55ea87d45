package unnamed;

/**
 * Hears of the outcome of a task.
 */
public interface EventSubscriber {
    void onEvent(OptionalValue outcome);
}
