package unnamed;

/** Told when the web view has drawn everything posted before a visual state request. */
public interface VisualStateListener {
    void onComplete(long requestId);
}
