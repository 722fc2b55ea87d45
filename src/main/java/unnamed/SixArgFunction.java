/*
 * Callable taking six untyped arguments and returning one untyped result.
 */
package unnamed;

public interface SixArgFunction extends Listener4 {
    Object invoke(Object v1, Object v2, Object v3, Object v4, Object v5, Object v6);
}
