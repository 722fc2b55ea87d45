package unnamed;

public final class CoordinatorView {
}
