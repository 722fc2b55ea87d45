package unnamed;

/**
 * Loads the platform parts of the mobile ads stub.
 */
public final class PlatformLoader {
}
