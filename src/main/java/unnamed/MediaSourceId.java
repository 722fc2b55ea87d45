package unnamed;

/** Names one player for the platform's media metrics: its log session and a content name. */
public final class MediaSourceId {
    public final LogSessionHolder holder;
    public final String name;

    public MediaSourceId(android.media.metrics.LogSessionId sessionId, String name) {
        this.holder = new LogSessionHolder(sessionId);
        this.name = name;
    }
}
