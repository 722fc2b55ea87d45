package unnamed;

/**
 * A value computed asynchronously; getCompleted gives the value once it is complete.
 */
public interface Deferred {
    Object getCompleted();
}
