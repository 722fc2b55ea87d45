package unnamed;

/** Holds the ad holder whose task queue a queued step is added to. */
public final class HolderContainer {
    public final AdHolder2 holder;

    public HolderContainer(AdHolder2 holder) {
        this.holder = holder;
    }
}
