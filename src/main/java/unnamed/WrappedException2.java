/*
 * Passes the given Throwable unchanged to BaseWrappedException's constructor.
 */
package unnamed;

public final class WrappedException2 extends BaseWrappedException {
    public WrappedException2(Throwable error) {
        super(error);
    }
}
