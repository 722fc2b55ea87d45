/*
 * Wraps a callable or runnable in a volatile Task delegate that runs at most once. Both run and
 * cancelTask clear the delegate, so a second run does nothing and describePending falls back to
 * the base description.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

public final class DelegatingFutureTask extends AbstractBaseExtension implements RunnableFuture {
   /**
    * Volatile so a delegate cleared by one thread is seen by the thread running or cancelling the
    * task.
    */
   public volatile Task delegate;

   public DelegatingFutureTask(Callable callable) {
      this.delegate = new TaskCallable(this, callable);
   }

   /** Runs the runnable; the future's value is null. */
   public DelegatingFutureTask(Runnable runnable) {
      this(Executors.callable(runnable, null));
   }

   @Override
   public final String describePending() {
      Task task = this.delegate;
      if (task != null) {
         String description = task.toString();
         StringBuilder builder = new StringBuilder();
         // While work is pending, the description wraps the task's own text between two decoded
         // pieces.
         StringHelpers.appendString(-1120900564908085L, builder, description);
         return StringHelpers.appendAndBuild(-1120930629679157L, builder);
      } else {
         return super.describePending();
      }
   }

   @Override
   public final void cancelTask() {
      // The delegate is cancelled only when this future was cancelled; it is cleared in every
      // case.
      if (this.wasCancelled()) {
         Task task = this.delegate;
         if (task != null) {
            task.cancel();
         }
      }

      this.delegate = null;
   }

   @Override
   public final void run() {
      Task task = this.delegate;
      if (task != null) {
         task.run();
      }

      this.delegate = null;
   }

   public DelegatingFutureTask() {}
}
