/*
 * Coroutine body that passes one VolumeSettingsChange to a repository and reports the outcome.
 * create builds a fresh collector with the same repository and change and stores the given value
 * in lastValue, and invoke runs that copy's invokeSuspend. invokeSuspend is a two-state machine:
 * state 0 calls repository.handle and may return SUSPENDED, and state 1 resumes after that
 * suspension. Errors from handle, or a failed result on resumption, come back inside ValueWrapper
 * rather than being thrown.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.VolumeSettingsChange;

public final class VolumeSettingsCollector extends SuspendLambda implements CoroutineFunction {

   public int label;
   public Object lastValue;
   public final BoundaryMarker repository;
   public final VolumeSettingsChange change;


   public VolumeSettingsCollector(BoundaryMarker repo, VolumeSettingsChange change, Continuation continuation) {
      super(2, continuation);
      this.repository = repo;
      this.change = change;
   }

   public final Continuation create(Object value, Continuation continuation) {
      VolumeSettingsChange change = this.change;
      VolumeSettingsCollector collector = new VolumeSettingsCollector(repository, change, continuation);
      collector.lastValue = value;
      return collector;
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((VolumeSettingsCollector)create((CoroutineScope)scope,(Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
   }


   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
      int state = this.label;
      Object value = UnitValue.INSTANCE;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            // Labels other than 0 and 1 are rejected with IllegalStateException.
            if(state != 0) {
               if(state != 1) {
                  throw new IllegalStateException(StringDecoder.decode(-4072814407579701L));
               }

               try {
                  MiscUtils.throwIfFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               // On first entry a failure already in result propagates out of the method rather
               // than being wrapped, since this check sits outside the try.
               MiscUtils.throwIfFailure(result);
               CoroutineScope scope = (CoroutineScope)this.lastValue;
               BoundaryMarker repository = this.repository;
               VolumeSettingsChange change = this.change;

               try {
                  // label is set to 1 before calling handle so that, if handle suspends, the next
                  // invokeSuspend resumes in state 1 instead of calling handle again.
                  this.label = 1;
                  if(repository.handle(this, change) == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }

            outcome = value;
            break done;
         }

         outcome = MiscUtils.toFailure(error);
      }

      // Caught errors end up as FailureValue inside ValueWrapper; success yields ValueWrapper of
      // UnitValue.
      if(outcome instanceof FailureValue) {
         Throwable error = ResultBox.getThrowable(outcome);
         value = new FailureValue(error);
      }

      return new ValueWrapper(value);
   }
}
