package unnamed;

/**
 * One ad request as its binding assembles it: the request parameters, the SDK identifier, the ad
 * items, the environment's request options and the ad unit value.
 */
public final class RequestTask {
    public final AdRequestParams params;
    public final String identifier;
    public final AdItemCollection items;
    public final RequestOptions options;
    public final String value;

    public RequestTask(AdRequestParams params, String identifier, AdItemCollection items, RequestOptions options, String value) {
        this.params = params;
        this.identifier = identifier;
        this.items = items;
        this.options = options;
        this.value = value;
    }
}
