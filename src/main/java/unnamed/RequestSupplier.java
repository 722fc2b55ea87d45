package unnamed;

public final class RequestSupplier {
}
