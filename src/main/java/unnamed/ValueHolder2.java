package unnamed;

public final class ValueHolder2 implements ContextualValue {

   public final Object value;
   /** The continuation's context; a playlist entry keeps its item's timeline here instead. */
   public Object context;

   /**
    * Takes the continuation's context at construction, so later changes to cont.context are not
    * seen.
    */
   public ValueHolder2(Object value, ResumableContinuation cont) {
      this.value = value;
      this.context = cont.context;
   }

   @Override
   public final CoroutineContext getContext() {
      return (CoroutineContext) this.context;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
