/*
 * Resumes a suspended Flow2.execute call: it stores the resumed result, sets the sign bit of
 * label, and calls execute again with itself as the continuation. A SUSPENDED marker is passed
 * back unchanged; any other outcome is wrapped in ValueWrapper.
 */
package unnamed;

public final class SuspendStepContinuation extends InterceptedContinuation {

   public int label;
   public Object result;
   public final Flow2 owner;


   public SuspendStepContinuation(Flow2 owner, InterceptedContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }


   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.execute(null, 0, 0L, this);
      Object returned;
      if(outcome == CoroutineSingletons.SUSPENDED) {
         returned = outcome;
      } else {
         returned = new ValueWrapper(outcome);
      }

      return returned;
   }
}
