package unnamed;

/**
 * A value computed asynchronously; f gives the value once it is complete.
 */
public interface Deferred {
    Object f();
}
