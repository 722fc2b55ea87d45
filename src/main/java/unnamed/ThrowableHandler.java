package unnamed;

/**
 * Passes the Throwable, which may be null, straight to callback.
 */
public final class ThrowableHandler extends jc {
    public final Transform callback;

    public ThrowableHandler(Transform transform) {
        this.callback = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        j((Throwable) obj);
        return Pm.a;
    }

    @Override
    public final void j(Throwable e) {
        Transform transform = this.callback;
        transform.invoke(e);
    }
}
