package unnamed;

/** Holds the view an ad is shown in until it is closed; a closed holder lets go of its view. */
public final class ViewHolder {
    public ViewSource source;
    public boolean closed;

    public ViewHolder(ViewSource source) {
        this.source = source;
    }

    public final synchronized void close() {
        this.closed = true;
        this.source = null;
    }
}
