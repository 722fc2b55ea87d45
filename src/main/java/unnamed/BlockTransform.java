package unnamed;

public final class BlockTransform {
}
