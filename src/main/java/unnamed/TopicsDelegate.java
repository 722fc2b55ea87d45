package unnamed;

/** Gets the topics for a request, suspending until the platform answers. */
public abstract class TopicsDelegate {
    public abstract Object getTopics(TopicsRequest request, Continuation continuation);
}
