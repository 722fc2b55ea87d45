package unnamed;

/**
 * Coordinates the views of a shown ad.
 */
public final class CoordinatorView {
}
