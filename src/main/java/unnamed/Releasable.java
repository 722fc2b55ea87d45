package unnamed;

/**
 * Something that holds resources until release is called, for example when its lifecycle ends.
 */
public interface Releasable {
    void release();
}
