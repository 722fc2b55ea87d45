package unnamed;

public final class KeyWriter {
}
