package unnamed;

/** Handles what an action's future produced: its value, or the failure it ended with. */
public interface UN {
    void handleAction(Object value);

    void onFailure(Throwable t);
}
