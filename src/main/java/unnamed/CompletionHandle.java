package unnamed;

/** The task a computed result completes. */
public final class CompletionHandle {
    public final CompletableTask target;

    public CompletionHandle(CompletableTask target) {
        this.target = target;
    }
}
