package unnamed;

public final class ValueFuture {
}
