package unnamed;

/**
 * Shared state of one task: failed is set, under the holder's monitor, once the task has failed.
 */
public final class Holder {
    public boolean failed;
}
