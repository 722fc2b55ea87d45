/*
 * A checked exception that wraps a cause. Its message is the cause's toString, or null when the
 * cause is null.
 */
package unnamed;

public final class WrappedException3 extends Exception {
    public WrappedException3(Throwable e) {
        super(e);
    }
}
