package unnamed;

/** Completes its future with the value it is given, or fails it with the error. */
public final class FutureSettingCallback implements ValueCallback3 {
    public final SettableFuture future;

    public FutureSettingCallback(SettableFuture future) {
        this.future = future;
    }

    @Override
    public final void accept(Object value) {
        if (value instanceof Throwable) {
            this.future.setException((Throwable) value);
        } else {
            this.future.set(value);
        }
    }
}
