package unnamed;

/** Publishes an ad's outcome; told when the load failed. */
public interface AdPublisher {
    void onError(ChainedErrorParcel error);
}
