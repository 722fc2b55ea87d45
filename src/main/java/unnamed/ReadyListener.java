package unnamed;

/** Hears that something became ready. */
public interface ReadyListener {
    void onReady();
}
