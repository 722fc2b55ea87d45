package unnamed;

/** A value source whose RuntimeException the caller absorbs. */
public interface SafeSupplier {
    Object get2();
}
