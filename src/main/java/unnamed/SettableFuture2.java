package unnamed;

/** A settable future under another name; c fails it. */
public final class SettableFuture2 extends SettableFuture implements ListenableFuture2 {
    public final void c(Throwable error) {
        setException(error);
    }
}
