package unnamed;

import java.util.Objects;

/** A wait for one client, given by key, to support feature; equal checks wait for the same thing. */
public final class FeatureCheck {
    public final TripleKey key;
    public final NamedSequence feature;

    public FeatureCheck(TripleKey key, NamedSequence feature) {
        this.key = key;
        this.feature = feature;
    }

    /**
     * Whether the web view supports the named feature through the support glue. This build carries
     * no glue (see WebMessageListenerCompat), so no feature is.
     */
    public static boolean isSupported(String webViewFeature) {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FeatureCheck)) {
            return false;
        }
        FeatureCheck that = (FeatureCheck) other;
        return Objects.equals(this.key, that.key) && Objects.equals(this.feature, that.feature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key, this.feature);
    }
}
