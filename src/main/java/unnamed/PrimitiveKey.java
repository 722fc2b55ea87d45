package unnamed;

public final class PrimitiveKey {
}
