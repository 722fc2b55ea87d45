package unnamed;

public final class CachedContext {
}
