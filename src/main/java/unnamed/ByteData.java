package unnamed;

public final class ByteData {
}
