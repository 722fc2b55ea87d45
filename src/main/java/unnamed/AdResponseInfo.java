package unnamed;

/** What is known about the response that filled a loaded ad; identifier names that response. */
public final class AdResponseInfo {
    public final String identifier;

    public AdResponseInfo(String identifier) {
        this.identifier = identifier;
    }
}
