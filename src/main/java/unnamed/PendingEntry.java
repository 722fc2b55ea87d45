package unnamed;

/**
 * A result that arrived for a request before the request asked for it. Under its own lock a
 * caller claims it once; done marks it used up.
 */
public final class PendingEntry {
    public final AdRequestContext context;
    public final Object result;
    public boolean claimed;
    public boolean done;

    public PendingEntry(AdRequestContext context, Object result) {
        this.context = context;
        this.result = result;
    }
}
