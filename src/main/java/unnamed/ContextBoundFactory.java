package unnamed;

public final class ContextBoundFactory {
}
