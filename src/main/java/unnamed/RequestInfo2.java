package unnamed;

/** Names the custom event an ad config loads: its parameter and class identifier. */
public final class RequestInfo2 {
    public final String parameter;
    public final String identifier;

    public RequestInfo2(String parameter, String identifier) {
        this.parameter = parameter;
        this.identifier = identifier;
    }
}
