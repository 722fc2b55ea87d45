package unnamed;

public final class RopeNode {
}
