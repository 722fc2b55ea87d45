/*
 * Single-method interface whose get() returns an Object.
 */
package unnamed;

public interface ObjectSupplier {
    Object get();
}
