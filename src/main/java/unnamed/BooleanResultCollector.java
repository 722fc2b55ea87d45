package unnamed;

/**
 * collect returns the result of evaluate unchanged.
 */
public final class BooleanResultCollector extends BooleanResultBase implements ResultCollectorInterface {
   @Override
   public final Object collect(InterceptedContinuation continuation) {
      Object result = this.evaluate(continuation);
      CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   public BooleanResultCollector(boolean flag) {
      super(flag);
   }

   /** Makes this a child of parent, cancelled with it; a null parent leaves it without one. */
   public final void setValue(Job parent) {
      if (parent != null) {
         parent.attachChild(this);
      }
   }
}
