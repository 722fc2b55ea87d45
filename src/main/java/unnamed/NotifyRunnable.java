package unnamed;

public final class NotifyRunnable implements Runnable {
    public final ListenerHolder holder;
    public final ChainedErrorParcel event;
    public final int kind;

    public NotifyRunnable(ListenerHolder holder, ChainedErrorParcel event, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.event = event;
    }

    @Override
    public final void run() {
        // Kind 0 sends the event to the loader's dispatcher. Any other kind sends it to
        // its callback relay.
        switch (this.kind) {
            case 0 -> {
                ((AdLoader5) this.holder.loader).dispatcher.onResult2(this.event);
            }
            default -> {
                ((AdLoader5) this.holder.loader).callbackRelay.onResult2(this.event);
            }
        }
    }
}
