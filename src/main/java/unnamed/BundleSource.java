package unnamed;

public interface BundleSource {
}
