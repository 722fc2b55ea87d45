package unnamed;

/**
 * Key of an element that may also be found under its base key; safeCast gives the element as the
 * type this key stands for, or null when it is not.
 */
public final class PolymorphicKey implements ContextKey {
    public final Transform safeCast;
    public final ContextKey baseKey;

    public PolymorphicKey(ContextKey baseKey, Transform safeCast) {
        this.safeCast = safeCast;
        this.baseKey = baseKey instanceof PolymorphicKey ? ((PolymorphicKey) baseKey).baseKey : baseKey;
    }
}
