package unnamed;

public final class ContextHolderStub {
}
