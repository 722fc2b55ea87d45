package unnamed;

/** A request for the user's ad topics on behalf of sdkName; recordObservation also records this call. */
public final class TopicsRequest {
    public final String sdkName;
    public final boolean recordObservation;

    public TopicsRequest(String sdkName, boolean recordObservation) {
        this.sdkName = sdkName;
        this.recordObservation = recordObservation;
    }
}
