package unnamed;

public final class FeatureSupport {
}
