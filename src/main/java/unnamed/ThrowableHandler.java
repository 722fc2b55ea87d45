/*
 * Job handler that forwards the throwable it receives, possibly null, to a stored Transform and
 * returns Unit from invoke.
 */
package unnamed;

public final class ThrowableHandler extends AbstractJob {
    public final Transform callback;

    public ThrowableHandler(Transform transform) {
        this.callback = transform;
    }

    @Override
    public final Object invoke(Object error) {
        onCancelled((Throwable) error);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onCancelled(Throwable e) {
        Transform transform = this.callback;
        transform.invoke(e);
    }
}
