package unnamed;

public final class BinaryFactory {
}
