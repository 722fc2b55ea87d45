package unnamed;

public final class Metadata {
}
