package unnamed;

/** A feature that is on or off. */
public interface GatedFeature {
    boolean isActive();
}
