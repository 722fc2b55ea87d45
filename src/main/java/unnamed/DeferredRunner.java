package unnamed;

/**
 * Finishes a pending task once its source future is available.
 */
public final class DeferredRunner implements Runnable {
    public final FutureSource key;
    public final ListenableTask owner;

    public DeferredRunner(final ListenableTask owner, final FutureSource key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        // The task's value still being this runner means nothing else has completed it yet.
        if (this.owner.value == this) {
            final FutureSource key = this.key;
            final ListenableTask owner = this.owner;
            final Object resolved = ListenableTask.resolve(key);
            // If another thread completed the task first, the swap fails and completion is
            // skipped.
            if (ListenableTask.HELPER.compareAndSetValue(owner, this, resolved)) {
                ListenableTask.complete(this.owner, false);
            }
        }
    }
}
