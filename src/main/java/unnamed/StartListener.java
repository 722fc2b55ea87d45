package unnamed;

/** Told when the work it listens to starts. */
public interface StartListener {
    void onStart();
}
