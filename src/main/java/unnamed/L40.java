package unnamed;

/**
 * The registry of primitive constructors (the crypto library's; its members are not in this code).
 */
public final class L40 {
}
