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
        // Kind 0 sends the event to the loader's listener. Any other kind sends it to
        // adRequestInfo.
        switch (this.kind) {
            case 0 -> {
                ((AdLoader5) this.holder.loader).listener.onResult2(this.event);
            }
            default -> {
                ((AdLoader5) this.holder.loader).adRequestInfo.onResult2(this.event);
            }
        }
    }
}
