package unnamed;

/**
 * Something set up once, at start-up, when start is called.
 */
public interface Initializer {
    /** Does nothing for an initializer whose work runs when its class loads. */
    default void start() {
    }
}
