/*
 * Abstract binder base for callback services, built with a null descriptor passed to its parent.
 */
package unnamed;

public abstract class BaseStub extends BinderBase implements CallbackService {
    public static final int flags = 0;
    protected BaseStub() {
        super(null);
    }
}
