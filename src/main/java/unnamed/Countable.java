package unnamed;

/**
 * Something that reports a count.
 */
public interface Countable {
    /**
     * No range is fixed here; implementations decide whether the count may be negative.
     */
    int count();
}
