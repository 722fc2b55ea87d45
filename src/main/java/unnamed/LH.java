package unnamed;

/** A settable future under its short name; c fails it. */
public final class LH extends SettableFuture implements kd {
    public final void c(Throwable error) {
        setException(error);
    }
}
