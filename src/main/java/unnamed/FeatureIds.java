package unnamed;

public final class FeatureIds {
}
