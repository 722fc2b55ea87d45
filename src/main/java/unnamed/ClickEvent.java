package unnamed;

/** One click of an ad, as it is queued for the click database: when, on which response, where to, and from which source. */
public final class ClickEvent {
    public final long timestamp;
    public final String responseId;
    public final String url;
    public final int source;

    public ClickEvent(long timestamp, String responseId, String url, int source) {
        this.timestamp = timestamp;
        this.responseId = responseId;
        this.url = url;
        this.source = source;
    }
}
