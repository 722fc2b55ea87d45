package unnamed;

/**
 * The custom-ad step AdLoader4 leaves for later: when run, it reports the loaded ad of config for
 * request into the result holder.
 */
public final class DeferredAction {
    public final AdLoader4 loader;
    public final SettableFuture result;
    public final AdRequest request;
    public final AdConfig2 config;
    public final PendingCallback pending;
    public final int kind;
    public boolean done;

    public DeferredAction(AdLoader4 loader, SettableFuture result, AdRequest request, AdConfig2 config, PendingCallback pending, int kind) {
        this.loader = loader;
        this.result = result;
        this.request = request;
        this.config = config;
        this.pending = pending;
        this.kind = kind;
    }

    /** Runs once; later calls do nothing. */
    public final synchronized void execute() {
        if (this.done) {
            return;
        }
        this.done = true;
        if (this.pending.future != null) {
            this.pending.future.set(this.result);
        }
    }
}
