package unnamed;

public final class ProtoFieldHelper {
}
