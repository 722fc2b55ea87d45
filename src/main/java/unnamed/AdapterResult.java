package unnamed;

/** A successful adapter load: the adapter's config, whose ad is kept in its LoadedAdHolder. */
public final class AdapterResult {
    public final AdapterConfig config;

    public AdapterResult(AdapterConfig config) {
        this.config = config;
    }
}
