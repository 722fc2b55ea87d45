/*
 * Completion handler for one of several awaited deferred values, all sharing one AwaitAllState and
 * one continuation. Each normal completion counts down the shared counter, and the call that
 * reaches zero resumes the continuation with every deferred's result. A failure instead tries to
 * resume the continuation with a HandledFailure and, if that succeeds, disposes the stored handle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitAllHandler extends AbstractJob{
   private volatile Object _disposer;
   public DisposableHandle handle;
   public final AwaitAllState state;
   public final ResumableContinuation continuation;

   public AwaitAllHandler(AwaitAllState state,ResumableContinuation continuation){
      super();
      this.state=state;
      this.continuation=continuation;
   }

   @Override
   public Object invoke(Object cause){
      // The cause arrives untyped; null means normal completion, and anything else must be a
      // Throwable or the cast fails.
      this.onCancelled((Throwable)cause);
      return UnitValue.INSTANCE;
   }

   @Override
   public void onCancelled(Throwable cause){
      ResumableContinuation cont=this.continuation;
      if(cause==null){
         AwaitAllState state=this.state;
         // Only the call that brings the counter to zero builds the result list, in the order of
         // state.deferreds.
         if(AwaitAllState.notCompletedCountUpdater.decrementAndGet(state)==0){
            Deferred[] arr=state.deferreds;
            ArrayList out=new ArrayList(arr.length);
            for(Deferred d:arr){
               Object value=d.getCompleted();
               out.add(value);
            }
            cont.resumeWith(out);
         }
      } else{
         // Only when tryResume returns a non-null token does this handler complete the resume and
         // dispose the handle.
         AdConfigValues token=cont.tryResume(new HandledFailure(cause,false),null);
         if(token!=null){
            cont.completeResume(token);
            // The handle is read atomically through DISPOSER_UPDATER and may still be null.
            DisposableHandle dh=(DisposableHandle)DISPOSER_UPDATER.get(this);
            if(dh!=null){
               dh.dispose();
            }
         }
      }
   }

   public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER=AtomicReferenceFieldUpdater.newUpdater(AwaitAllHandler.class,Object.class,StringDecoder.d(-4008931064018997L));
}
