package unnamed;

/** Told when an ad's video starts and when it ends. */
public interface VideoEventListener {
    void onVideoStart();

    void onVideoEnd();
}
