package unnamed;

/**
 * Something set up once, at start-up, when start is called.
 */
public interface Initializer {
    void start();
}
