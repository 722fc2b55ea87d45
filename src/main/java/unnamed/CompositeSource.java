package unnamed;

/**
 * Marker type that joins Source and Transform and adds no members of its own.
 */
public interface CompositeSource extends Source, Transform {
}
