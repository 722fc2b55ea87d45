package unnamed;

/**
 * The ad network a request is made for: id is its network id. Each request's network extras carry
 * extraKey set to extraValue, marking it as made by this app's adapter.
 */
public final class AdNetworkConfig {
    public static final String extraKey = "request_origin";
    public static final String extraValue = "adapter";

    public final String id;

    public AdNetworkConfig(String id) {
        this.id = id;
    }
}
