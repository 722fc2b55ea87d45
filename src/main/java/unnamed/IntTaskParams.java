package unnamed;

/**
 * The parameters of an int task.
 */
public final class IntTaskParams {
}
