package unnamed;

public final class ContextProvider {
}
