package unnamed;

public final class ByteBufferPool {
}
