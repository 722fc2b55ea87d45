package unnamed;

/** A future whose value is held back until finish releases it. */
public final class HoldingFuture extends ResultFuture {
    public Object held;

    /** Completes this future with the held value. */
    public void finish() {
        set(this.held);
    }
}
