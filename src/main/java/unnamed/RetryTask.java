package unnamed;

/**
 * A deferred run of its owner's work. Kind 15 runs the owner's perform(); any other kind runs the
 * owner as a Runnable.
 */
public final class RetryTask implements Runnable {
    public final Object owner;
    public final int kind;

    public RetryTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 15) {
            ((BaseAdapter) this.owner).perform();
        } else {
            ((Runnable) this.owner).run();
        }
    }
}
