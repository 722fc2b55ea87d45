/*
 * Context of keyed elements supporting fold, lookup, removal by key and combining.
 */
package unnamed;

public interface CoroutineContext {
    Object fold(Object initial, CoroutineFunction operation);

    ContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
