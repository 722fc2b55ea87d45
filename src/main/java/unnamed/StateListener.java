package unnamed;

/**
 * Callback with a success outcome and a failure outcome, neither carrying data.
 */
public interface StateListener {
    void onSuccess();

    void onFailure();
}
