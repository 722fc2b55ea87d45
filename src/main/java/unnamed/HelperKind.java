package unnamed;

public final class HelperKind {
}
