package unnamed;

public final class KeyReader {
}
