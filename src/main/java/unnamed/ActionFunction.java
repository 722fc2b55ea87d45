/*
 * Wraps one of two calls on a back-press dispatcher as a no-argument function. Kind 0 refreshes
 * the dispatcher's callback registration, and any other kind dispatches a back press. Both return
 * the unit value.
 */
package unnamed;

public final class ActionFunction extends LambdaBase implements Invocable {
   public final int kind;
   public final BackPressedDispatcher target;

   public ActionFunction(BackPressedDispatcher target, int kind) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            {
               this.target.updateCallbackRegistration();
               return UnitValue.INSTANCE;
            }
         default:
            {
               this.target.onBackPressed();
               return UnitValue.INSTANCE;
            }
      }
   }
}
