package unnamed;

/**
 * Completes the future it handed out (getFuture). label names it in that future's description;
 * state completes when the future is cancelled. All are cleared once the future is done.
 */
public final class FutureOwner {
    public Object label;
    public WeakFuture getFuture;
    public Object callback;
    public AbstractDescription state = new AbstractDescription();

    public final boolean set(Object value) {
        WeakFuture future = this.getFuture;
        boolean done = future != null && future.delegate.setValue(value);
        if (done) {
            clear();
        }
        return done;
    }

    public final boolean setException(Throwable error) {
        WeakFuture future = this.getFuture;
        boolean done = future != null && future.delegate.setException(error);
        if (done) {
            clear();
        }
        return done;
    }

    private void clear() {
        this.label = null;
        this.getFuture = null;
        this.callback = null;
        this.state = null;
    }
}
