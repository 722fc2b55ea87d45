package unnamed;

public final class KeyedProvider {
}
