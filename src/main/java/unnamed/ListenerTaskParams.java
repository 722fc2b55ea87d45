package unnamed;

/**
 * The parameters of a listener task.
 */
public final class ListenerTaskParams {
}
