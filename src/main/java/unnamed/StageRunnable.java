/*
 * Refreshes an ExpiringCache in two hops. Stage 0 reposts a stage-1 runnable onto the cache's
 * refresh handler. Any other stage fetches from the delegate on the current thread and stores the
 * value with its TTL and expiry policy.
 */
package unnamed;

public final class StageRunnable implements Runnable {
   public final int stage;
   public final ExpiringCache owner;

   public StageRunnable(ExpiringCache owner, int stage) {
      this.stage = stage;
      this.owner = owner;
   }

   @Override
   public final void run() {
      ExpiringCache cache;
      switch(stage) {
         case 0:
            cache = owner;
            StageRunnable next = new StageRunnable(cache, 1);
            cache.refreshHandler.execute(next);
            return;
         default:
            cache = owner;
            DeadlineTask entry = new DeadlineTask(
                    cache.delegate.fetch(), cache.ttlMillis, cache.expiryPolicy);
            cache.cachedValue.set(entry);
            return;
      }
   }
}
