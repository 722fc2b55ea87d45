package unnamed;

/** Adds its header and payload to an ad event being built, and runs its adapter task. */
public interface CallbackSink {
    void populateAdEvent(ItemAppendBuilder builder);

    void runTask() throws WrappedException;
}
