package unnamed;

public final class ValueHolder2 implements ContextualValue {

   public final Object value;
   public CoroutineContext context;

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
      return this.context;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
