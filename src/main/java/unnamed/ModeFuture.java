/*
 * Acts as a settable future with two modes. In mode 0 it wraps an AdState and, when cancelled,
 * first releases that state's service client and then cancels the inner future. In mode 1 it
 * cancels as a plain SettableFuture. notifyOwner completes the future with the held object.
 */
package unnamed;

public final class ModeFuture extends SettableFuture implements AdFuture {
    public final Object source;
    public final int mode;

    public ModeFuture(Object obj) {
        this.mode = 1;
        this.source = obj;
    }

    public ModeFuture(AdState adState) {
        this.mode = 0;
        this.source = adState;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        switch (this.mode) {
            case 0:
                AdState.releaseAd((AdState) this.source);
                return this.future.cancel(mayInterruptIfRunning);
            default:
                return super.cancel(mayInterruptIfRunning);
        }
    }

    public final void notifyOwner() {
        set(this.source);
    }
}
