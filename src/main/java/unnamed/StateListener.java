package unnamed;

/**
 * Callback with a success outcome and a failure outcome, neither carrying data.
 */
public interface StateListener {
    void onSuccess();

    void onFailure();

    /** Told that the group it listens to became active or stopped being active. */
    default void onActiveChanged(boolean active) {
    }
}
