package unnamed;

/** Handles what an action's future produced: its value, or the failure it ended with. */
public interface ActionResultHandler extends CodecInfoSource {
    void handleAction(Object value);

    @Override
    default void onSuccess(Object result) {
        handleAction(result);
    }

    void onFailure(Throwable t);
}
