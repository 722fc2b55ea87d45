package unnamed;

/**
 * The registry that creates keys from parameters (the crypto library's; its members are not in this code).
 */
public final class G40 {
}
