/*
 * Abstract ServiceInterface base whose constructor passes null to its BinderBase parent.
 */
package unnamed;

public abstract class BinderStubBase extends BinderBase implements ServiceInterface
{
    public static final int DEFAULT_FLAGS = 0;

    protected BinderStubBase() {
        super(null);
    }
}
