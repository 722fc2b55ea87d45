package unnamed;

/** Task that sets up the touch handling of an overlay view holder off the calling thread. */
public final class MapListenerAdapter implements Runnable {
    public final OverlayViewHolder holder;
    public final int kind;

    public MapListenerAdapter(OverlayViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.initGestureDetector();
    }
}
