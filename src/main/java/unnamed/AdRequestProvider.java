package unnamed;

public final class AdRequestProvider {
}
