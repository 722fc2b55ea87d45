package unnamed;

/** Told the new state of whatever it watches. */
public interface StateWatcher {
    void onStateChanged(int state);
}
