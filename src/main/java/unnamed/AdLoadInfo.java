package unnamed;

/**
 * Metadata of the ad a loader is asked for; the loader passes it through.
 */
public final class AdLoadInfo {
}
