package unnamed;

/** Makes the task that shows a clicked ad for a request and its config. */
public interface AdTaskFactory {
    AdTask create(TaggedHolder request, MultiDispatcher callback);
}
