package unnamed;

/** What is known about the response that filled a loaded ad; identifier names that response. */
public final class AdResponseInfo {
    public final String identifier;
    /** The cache slot the loaded ad is recorded under. */
    public ParamsHolder slotKey;
    /** The request the response is handed to once a pending request claims it. */
    public RequestBuilder4 value;

    public AdResponseInfo(String identifier) {
        this.identifier = identifier;
    }
}
