package unnamed;

/**
 * The configuration of an int task.
 */
public final class IntTaskConfig {
}
