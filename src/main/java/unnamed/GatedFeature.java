package unnamed;

public interface GatedFeature {
}
