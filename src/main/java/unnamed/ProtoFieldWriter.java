package unnamed;

public final class ProtoFieldWriter {
}
