package unnamed;

/**
 * The configuration a network state monitor was created with.
 */
public final class ConfigSnapshot {
}
