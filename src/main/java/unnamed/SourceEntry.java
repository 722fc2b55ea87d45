package unnamed;

/** A child source of the registry and the caller it is enabled and disabled for. */
public final class SourceEntry {
    public final MediaSource source;
    public final Object caller;

    public SourceEntry(MediaSource source, Object caller) {
        this.source = source;
        this.caller = caller;
    }
}
