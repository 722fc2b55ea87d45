package unnamed;

/**
 * What a new session is built from: the component graph, its components, the session id and its
 * URL.
 */
public final class SessionSpec {
    public final Object queue;
    public final Object helper;
    public final Object source;
    public final Object target;

    public SessionSpec(AppComponents components, ComponentGraph graph, Long sessionId, String url) {
        this.queue = components;
        this.helper = graph;
        this.source = sessionId;
        this.target = url;
    }
}
