package unnamed;

public final class CachedAdContext {
}
