package unnamed;

/**
 * Carries values from a producer coroutine to its consumer.
 */
public interface Channel {
    /**
     * No more values follow; cause is null for a normal end.
     */
    boolean close(Throwable cause);
}
