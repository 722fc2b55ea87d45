package unnamed;

/**
 * Runs on the service's executor once a load or a signal query completes. Kinds 0 (a load) and 1
 * (a signal query) flush what the response holder has gathered; no other kind is made.
 */
public final class ReleaseListener implements Runnable {
    public final ResponseHolder holder;
    public final int kind;

    public ReleaseListener(ResponseHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("ReleaseListener kind " + kind);
        }
        holder.flush();
    }
}
