package unnamed;

/**
 * An ad view that follows its host's pause, resume and destroy.
 */
public interface PausableAdView {
    void onPause();

    void onResume();

    void destroy();
}
