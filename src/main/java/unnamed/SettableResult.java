package unnamed;

/**
 * A future completed from outside through set or setException.
 */
public final class SettableResult extends ListenableTask {
}
