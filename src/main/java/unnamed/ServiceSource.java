package unnamed;

public final class ServiceSource {
}
