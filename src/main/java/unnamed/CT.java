package unnamed;

public final class CT {
}
