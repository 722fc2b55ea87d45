package unnamed;

/** The state object a kind 7 ByteAccessor holds as its lock; it carries nothing else. */
public final class DefaultState {
}
