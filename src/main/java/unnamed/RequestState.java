package unnamed;

/** State of one ad request; adInfo is the ad info it carries. */
public final class RequestState {
    public Object adInfo;
    public int requestType;
}
