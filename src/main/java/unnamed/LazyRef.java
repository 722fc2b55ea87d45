package unnamed;

/**
 * A value built on the first get and returned unchanged afterwards.
 */
public interface LazyRef {
    Object get();
}
