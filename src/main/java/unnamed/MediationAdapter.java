package unnamed;

/** Marks the legacy mediation adapters that an adapter class may be. */
public interface MediationAdapter {
}
