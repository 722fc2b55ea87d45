package unnamed;

/**
 * A cached entry, or (kinds 24 and 25) the reward listener of an ad a presenter shows: the
 * presenter passes rewards to nobody, so the listener only logs one.
 */
public final class Entry2 implements Teardown {
    public final int kind;

    public Entry2(int kind) {
        this.kind = kind;
    }

    /** The user earned the reward of the ad this listener was shown with. */
    @Override
    public final void release() {
        if (this.kind != 24 && this.kind != 25) {
            throw new IllegalStateException("entry of kind " + this.kind + " hears of no reward");
        }
        Logger2.logDebug("reward earned for a presented ad");
    }
}
