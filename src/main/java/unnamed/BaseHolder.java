/*
 * Abstract base that passes 0 to its service stub parent and also takes on the Interface type.
 */
package unnamed;

public abstract class BaseHolder extends RemoteServiceStub implements Interface {
    public static final int flags = 0;

    protected BaseHolder() {
        super(0);
    }
}
