package unnamed;

/**
 * The analytics event of a changed input format (event 1009): the session it belongs to, the
 * new format and how the decoder took it.
 */
public final class CloseHolder {
    public final EventChannel session;
    public final Config2 format;
    public final CompositeKey evaluation;

    public CloseHolder(EventChannel session, Config2 format, CompositeKey evaluation) {
        this.session = session;
        this.format = format;
        this.evaluation = evaluation;
    }
}
