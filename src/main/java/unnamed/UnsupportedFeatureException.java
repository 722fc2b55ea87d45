package unnamed;

/**
 * Fails a queued API call whose client lacks a feature the call needs.
 */
public final class UnsupportedFeatureException extends UnsupportedOperationException {
    public final NamedSequence feature;

    public UnsupportedFeatureException(NamedSequence feature) {
        super("Missing " + feature);
        this.feature = feature;
    }
}
