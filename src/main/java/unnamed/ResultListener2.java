package unnamed;

/**
 * The completing side of one task: a result or a failure handed to it completes completable, which
 * callers read as result or future too.
 */
public final class ResultListener2 {
    public final CompletableTask completable = new CompletableTask();
    public final CompletableTask result = this.completable;
    public final CompletableTask future = this.completable;

    public void onResult(Object value) {
        this.completable.setResult(value);
    }

    public void deliver(Object value) {
        onResult(value);
    }

    public void onComplete(Object value) {
        onResult(value);
    }
}
