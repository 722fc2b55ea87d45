/*
 * Joins two boundary interfaces and exposes DefaultCompatBoundary.INSTANCE as the shared
 * DEFAULT_IMPL constant.
 */
package unnamed;

public interface CompatBoundary
        extends BoundaryMarker, BoundaryBase {

    DefaultCompatBoundary DEFAULT_IMPL = DefaultCompatBoundary.INSTANCE;
}
