/*
 * Joins a listenable task and the scheduled future that triggers it into one object that works as
 * both. Result, completion, cancellation state and listeners all come from the listenable task.
 * Delay and ordering come from the scheduled future. Cancelling goes to the task first and reaches
 * the schedule only if the task accepted it.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledListenableFuture extends AdEventListener2 implements ScheduledFuture<Object>, ListenableFuture<Object>, Future<Object> {
   public final ListenableTask listenableDelegate;
   public final ScheduledFuture scheduledDelegate;

   public ScheduledListenableFuture(ListenableTask listenableDelegate, ScheduledFuture scheduledDelegate) {
      super(23);
      this.listenableDelegate = listenableDelegate;
      this.scheduledDelegate = scheduledDelegate;
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      this.listenableDelegate.addListener(listener, executor);
   }

   @Override
   public final Object getDelegate() {
      return this.listenableDelegate;
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      // The schedule is cancelled only when the task's cancel returns true. If the task has
      // already completed, its schedule is left alone and the call returns false.
      boolean cancelled = this.listenableDelegate.cancel(mayInterruptIfRunning);
      if (cancelled) {
         this.scheduledDelegate.cancel(mayInterruptIfRunning);
      }

      return cancelled;
   }

   @Override
   public final int compareTo(Delayed other) {
      // Ordering follows the scheduled future.
      return this.scheduledDelegate.compareTo(other);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      // The delay comes from the schedule, so it can still be reported after the task has
      // completed.
      return this.scheduledDelegate.getDelay(unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.listenableDelegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.listenableDelegate.isDone();
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.listenableDelegate.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.listenableDelegate.get(timeout, unit);
   }
}
