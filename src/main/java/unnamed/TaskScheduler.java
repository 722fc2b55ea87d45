/*
 * Runs a ranked list of items with limited concurrency and settles `future` on the best one that
 * succeeds. Rank is the item's position in the request, kept in `indexMap`, where lower means
 * better. `poll` moves items from `pending` to `active`, holding at most `maxActive` at once and
 * never two that share a non-empty `pageTitle`. `claim` records a success and keeps only the
 * best-ranked holder, while `release` drops an item that finished without one. After either, once
 * no pending or active item outranks `bestPriority`, `notifyNext` completes the future. All state
 * is guarded by this object's monitor.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TaskScheduler {
   public final OfflineAdTracker stats;
   /**
    * Taken from the `cacheTtl` field of the response config.
    */
   public final int maxActive;
   // Position of each item in the original request; a lower index means a higher priority.
   public final HashMap indexMap = new HashMap();
   public final ArrayList pending = new ArrayList();
   public final String tag;
   public final ArrayList active;
   public final HashSet activeKeys = new HashSet();
   public final AdResultFuture future;
   /**
    * MAX_VALUE means nothing has been claimed yet; `claim` lowers it to the index of the current
    * holder.
    */
   public int bestPriority;
   public AdConfig2 currentItem;
   public Completable currentHolder;
   /**
    * Set when an `optOut` item is handed out, which stops `canDispatch` until the next `release`
    * or `claim` clears it.
    */
   public boolean hasBlocking = false;

   public TaskScheduler(
      AdRequest request, OfflineAdTracker stats, AdResultFuture future
   ) {
      this.bestPriority = Integer.MAX_VALUE;
      this.active = new ArrayList();
      this.maxActive = ((AdResponseConfig) request.spec.target).cacheTtl;
      this.stats = stats;
      this.future = future;
      this.tag = AdRequestProcessor.describeResponse(request);
      AdController spec = request.spec;

      for(int index = 0; index < ((List)spec.source).size(); ++index) {
         // Equal items share one map key, so they all get the last index at which one appears.
         this.indexMap.put((AdConfig2)((List)spec.source).get(index), index);
      }

      this.pending.addAll((List)spec.source);
   }

   public final synchronized AdConfig2 poll() {
      // Returns null when dispatch is not allowed, or when every pending item shares a title with
      // an active one.
      if (!this.canDispatch()) {
         return null;
      } else {
         for(int index = 0; index < this.pending.size(); ++index) {
            AdConfig2 item = (AdConfig2)this.pending.get(index);
            if (!this.activeKeys.contains(item.pageTitle)) {
               if (item.optOut) {
                  this.hasBlocking = true;
               }

               // Null or empty titles are never recorded, so items without a title never block
               // each other.
               if (!TextUtils.isEmpty(item.pageTitle)) {
                  this.activeKeys.add(item.pageTitle);
               }

               this.active.add(item);
               return (AdConfig2)this.pending.remove(index);
            }
         }

         return null;
      }
   }

   public final void release(AdConfig2 item) {
      synchronized(this) {
         boolean blocked = false;
         // Any release clears the blocking flag, even if the released item was not the `optOut`
         // one.
         this.hasBlocking = false;
         this.active.remove(item);
         this.activeKeys.remove(item.pageTitle);
         boolean done;
         synchronized(this) {
            done = this.future.isDone();
         }

         if (!done) {
            synchronized(this) {
               // The outcome waits while a pending or active item still outranks the best claim.
               // For example, with items ranked 0, 1 and 2, a claim by 1 while 0 is active waits;
               // releasing 0 then completes the future with 1's holder. If nothing was claimed and
               // nothing is pending or active, `notifyNext` fails the future with code 3.
               if (this.hasEligible(true) || this.hasReadyBefore()) {
                  blocked = true;
               }
            }

            if (!blocked) {
               this.notifyNext();
            }
         }

      }
   }

   public final void claim(Completable holder, AdConfig2 item) {
      synchronized(this) {
         boolean blocked = false;
         this.hasBlocking = false;
         this.active.remove(item);
         boolean done;
         synchronized(this) {
            done = this.future.isDone();
         }

         // Once the future is settled, a late success is completed at once and not recorded.
         if (done) {
            holder.complete();
            return;
         }

         Integer stored = (Integer)this.indexMap.get(item);
         int index;
         if (stored != null) {
            index = stored;
         } else {
            index = Integer.MAX_VALUE;
         }

         // A worse-ranked success is dismissed, and the current holder is kept.
         if (index > this.bestPriority) {
            this.stats.markDismissed(item);
            return;
         }

         // A better success replaces the current holder, and the replaced item is dismissed.
         if (this.currentHolder != null) {
            this.stats.markDismissed(this.currentItem);
         }

         this.bestPriority = index;
         this.currentHolder = holder;
         this.currentItem = item;
         synchronized(this) {
            if (this.hasEligible(true) || this.hasReadyBefore()) {
               blocked = true;
            }
         }

         if (!blocked) {
            this.notifyNext();
         }
      }

   }

   /**
    * Updates the stats under their own lock, then completes the future with the current holder, or
    * with error code 3 and the tag if there is none.
    */
   public final synchronized void notifyNext() {
      OfflineAdTracker stats = this.stats;
      AdConfig2 item = this.currentItem;
      synchronized(stats) {
         AdContext3 clock = stats.clock;
         clock.getClass();
         // Stores the time since the last load, for example 2600 minus 2000 gives 600.
         stats.lastTrackTime = SystemClock.elapsedRealtime() - stats.lastLoadTime;
         if (item != null) {
            stats.scheduler.moveToAd(item);
         }

         stats.isPaused = true;
      }

      Completable holder = this.currentHolder;
      if (holder != null) {
         this.future.setResult(holder);
      } else {
         ResultFuture target = this.future;
         String tag = this.tag;
         target.setError(new CodedError(3, tag));
      }
   }

   /**
    * Scans pending in index order: the first item that outranks the best gives true, and the first
    * worse-ranked one gives false; equal ranks keep scanning. With `false`, items blocked by an
    * active title are skipped.
    */
   public final synchronized boolean hasEligible(boolean includeActiveKeys) {
      Iterator iterator = this.pending.iterator();

      while(iterator.hasNext()) {
         AdConfig2 item = (AdConfig2)iterator.next();
         int index;
         Integer stored = (Integer)this.indexMap.get(item);
         if (stored != null) {
            index = stored;
         } else {
            index = Integer.MAX_VALUE;
         }

         if (includeActiveKeys || !this.activeKeys.contains(item.pageTitle)) {
            if (index < this.bestPriority) {
               return true;
            }

            if (index > this.bestPriority) {
               return false;
            }
         }
      }

      return false;
   }

   /**
    * True if any active item ranks better than the current best claim.
    */
   public final synchronized boolean hasReadyBefore() {
      Iterator iterator = this.active.iterator();

      int index;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         AdConfig2 item = (AdConfig2)iterator.next();
         Integer stored = (Integer)this.indexMap.get(item);
         if (stored != null) {
            index = stored;
         } else {
            index = Integer.MAX_VALUE;
         }
      } while(index >= this.bestPriority);

      return true;
   }

   public final boolean canDispatch() {
      synchronized(this) {
         boolean done;
         if (this.hasBlocking) {
            return false;
         }

         // An `optOut` item at the head of `pending` waits until nothing is active, so it runs
         // alone.
         if (!this.pending.isEmpty() && ((AdConfig2)this.pending.get(0)).optOut && !this.active.isEmpty()) {
            return false;
         }

         synchronized(this) {
            done = this.future.isDone();
         }

         // Dispatch needs an open future, a free slot and a pending item that is not blocked by a
         // title and outranks the best claim.
         if (!done && this.active.size() < this.maxActive && this.hasEligible(false)) {
            return true;
         } else {
            return false;
         }
      }
   }
}
