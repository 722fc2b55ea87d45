package unnamed;

/** Marks an object that a FieldWriter may hand back through unwrapTarget. */
public interface WrappedTarget {
}
