/*
 * Handles cancellation of the owner continuation. It gets a resume cause from the parent job.
 * While the owner is active, it first tries to hand that cause to the reusable slot of the
 * dispatched delegate. Otherwise it resumes the owner directly and releases its resources once the
 * owner is no longer active.
 */
package unnamed;

public final class CancelHandler2 extends BaseSettings {
   public final ResumableContinuation owner;

   public CancelHandler2(ResumableContinuation owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object cause) {
      // A non-Throwable argument fails this cast with ClassCastException before any state is
      // touched.
      this.onCancelled((Throwable)cause);
      return UnitValue.INSTANCE;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      Job state = this.getParent();
      ResumableContinuation owner = this.owner;
      Throwable resumeCause = owner.tryResume(state);
      // An inactive owner skips the slot handshake and goes straight to resumeWith.
      if(owner.isActive()) {
         String message = StringDecoder.decode(-4006671911221301L);
         ContinuationResult delegate = owner.delegate;
         ParcelUtils.checkNotNullTrimmed(delegate, message);
         DispatchedContinuation dispatched = (DispatchedContinuation)delegate;

         // Stores the cause if the slot holds the marker, otherwise clears the slot
         claimLoop:
         while(true) {
            Object current = DispatchedContinuation.reusableUpdater.get(dispatched);
            if(ParcelUtils.equalsNullable(current, CoroutineConstants.REUSABLE_CLAIMED)) {
               do {
                  if(DispatchedContinuation.reusableUpdater.compareAndSet(dispatched, CoroutineConstants.REUSABLE_CLAIMED, resumeCause)) {
                     // This return leaves the cause in the slot, so resumeWith is not called on
                     // this path.
                     return;
                  }
               } while(DispatchedContinuation.reusableUpdater.get(dispatched) == CoroutineConstants.REUSABLE_CLAIMED);
            } else {
               if(current instanceof Throwable) {
                  // A Throwable already in the slot is kept as it is, and this handler returns
                  // without resuming.
                  return;
               }

               do {
                  if(DispatchedContinuation.reusableUpdater.compareAndSet(dispatched, current, null)) {
                     break claimLoop;
                  }
               } while(DispatchedContinuation.reusableUpdater.get(dispatched) == current);
            }
         }
      }

      owner.resumeWith(resumeCause);
      if(!owner.isActive()) {
         owner.releaseResources();
      }

   }
}
