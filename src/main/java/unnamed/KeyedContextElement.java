/*
 * Context element bound to one ContextKey given at construction. fold invokes the operation once
 * with the initial value and this element, while get, minusKey and plus pass this element to
 * CoroutineUtils helpers.
 */
package unnamed;

public abstract class KeyedContextElement implements ContextElement {

   private final ContextKey key;


   public KeyedContextElement(ContextKey key) {
      ParcelUtils.checkNotNullWithCaller(key, StringDecoder.decode(-4963500430456885L));
      this.key = key;
   }

   public Object fold(Object initial, CoroutineFunction operation) {
      ParcelUtils.checkNotNullWithCaller(operation, StringDecoder.decode(-4961056594065461L));
      return operation.invoke(initial, this);
   }

    public ContextElement get(ContextKey key) {
      return CoroutineUtils.getElement(this, key);
   }


    public ContextKey getKey() {
      return this.key;
   }


    public CoroutineContext minusKey(ContextKey key) {
      return CoroutineUtils.removeKey(this, key);
   }


    public CoroutineContext plus(CoroutineContext context) {
      return CoroutineUtils.combine(this, context);
   }
}
