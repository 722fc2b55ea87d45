package unnamed;

/** Hears what happens to an ad's full-screen overlay: paused, resumed, a dialog, dismissed, or closed on an error. */
public interface OverlayStateListener {
    void onError(int statusCode);

    void onPause();

    void onResume();

    void onDialogShown();

    void onDialogClosed();

    void onDismiss();
}
