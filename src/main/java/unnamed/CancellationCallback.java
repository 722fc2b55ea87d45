/*
 * Cancellation handler that disposes its stored handle: invoke casts its argument to Throwable and
 * forwards it to onCancelled, which calls dispose and ignores the cause, then returns the unit
 * value.
 */
package unnamed;

public final class CancellationCallback extends AbstractJob {
   public final DisposableHandle continuation;

   public CancellationCallback(DisposableHandle continuation) {
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object cause) {
      this.onCancelled((Throwable) cause);
      return UnitValue.INSTANCE;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      this.continuation.dispose();
   }
}
