package unnamed;

/** Computes the result a task is completed with. */
public interface ResultSupplier {
    Object get();
}
