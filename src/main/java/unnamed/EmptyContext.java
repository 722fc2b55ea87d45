/*
 * Acts as a coroutine context element that is also its own key, with one shared instance. Lookup,
 * key removal and combination are delegated to shared helper functions. fold applies the operation
 * once, to the initial value and this element.
 */
package unnamed;

public final class EmptyContext implements ContextElement, ContextKey {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final Object fold(Object initial, CoroutineFunction operation) {
      Checks.checkNotNullParameter(operation, StringDecoder.decode(-4961056594065461L));
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return CoroutineUtils.contextGet((ContextElement)this, key);
   }

   @Override
   public final ContextKey getKey() {
      return (ContextKey)this;
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      return CoroutineUtils.contextMinusKey((ContextElement)this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineUtils.contextPlus((ContextElement)this, context);
   }
}
