package unnamed;

public final class NetworkConfig {
}
