/*
 * Resets an AdConfigCache's four slot collections and reloads them from configuration. A task with
 * a nonzero kind does no resetting itself: it posts a kind-0 copy to the cache's executor, so the
 * reset runs there instead. A kind-0 task does the whole clear-and-reload while holding the
 * cache's monitor.
 */
package unnamed;

public final class CacheResetTask implements Runnable {
   public final int kind;
   public final AdConfigCache owner;

   public CacheResetTask(AdConfigCache owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

    @Override
    public final void run() {
        if (this.kind != 0) {
            AdConfigCache cache = this.owner;
            CacheResetTask resetTask = new CacheResetTask(cache, 0);
            ManagedExecutorService executor = cache.owner;
            executor.execute(resetTask);
        } else {
            AdConfigCache cache = this.owner;
            // Clearing and reloading under one lock means code synchronized on the cache never
            // sees the collections partly rebuilt.
            synchronized(cache) {
               cache.preloadSlots.clear();
               cache.pendingSlots.clear();
               cache.primarySlots.clear();
               cache.alternateSlots.clear();
               cache.loadSlotsFromConfig();
               cache.loadPreloadSlots();
               cache.loadSlotConfigs();
            }
        }
    }
}
