package unnamed;

public final class LiteralByteSequence {
}
