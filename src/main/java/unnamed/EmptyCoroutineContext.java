package unnamed;

public final class EmptyCoroutineContext {
}
