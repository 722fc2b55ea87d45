/*
 * Schedules per-challenge work on a managed executor, choosing a batch-carrying task only for
 * sampled calls when state reporting is enabled.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class EventDispatcher {
   public final Context context;
   public final ManagedExecutorService executor;
   public final UrlChecker store;
   public final StateSource notifier;

   public EventDispatcher(Context context, ManagedExecutorService executor, UrlChecker store, StateSource notifier) {
      this.context = context;
      this.executor = executor;
      this.store = store;
      this.notifier = notifier;
   }

   public final void dispatch(String challenge, RequestBatch batch) {
      boolean sampled = StateSource.shouldSample();
      Executor executorService = this.executor;
      // Sampling and the flag must both hold; otherwise the task carries only the challenge and
      // the batch is not passed on.
      if(sampled && (Boolean) Flags.stateReporting.getValue()) {
         TaskRunnable3 sampledTask = new TaskRunnable3(this, challenge, batch, 20);
         executorService.execute(sampledTask);
      } else {
         DispatchTask6 task = new DispatchTask6(1, this, challenge);
         executorService.execute(task);
      }
   }

   /**
    * Each element is cast to String, so a non-string entry throws ClassCastException; every
    * dispatch here gets a null batch.
    */
   public final void dispatchAll(List challenges) {
      for (String challenge : (List<String>) challenges) {
         this.dispatch(challenge, null);
      }
   }
}
