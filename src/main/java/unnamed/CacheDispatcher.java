/*
 * Runs a background thread that takes requests one at a time from requestQueue and answers them
 * from the disk cache when it can. A miss, an expired entry, or a cached body that parses with
 * extra set goes to cacheUpdater, and to networkQueue when cacheUpdater does not accept it. A
 * fresh entry is delivered directly; a stale but unexpired one is delivered with a refresh
 * arranged. The loop ends only when an interrupt arrives after quit has been set.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;

public final class CacheDispatcher extends Thread {
   public static final boolean DEBUG;
   public final PriorityBlockingQueue requestQueue;
   public final PriorityBlockingQueue networkQueue;
   public final DiskCache cache;
   public final ServiceHolder2 delivery;
   /**
    * Volatile so a value written by another thread is seen by run when the interrupt arrives.
    */
   public volatile boolean quit;
   public final EventHandler cacheUpdater;

   static {
      DEBUG = DebugLog.debugEnabled;
   }

   public CacheDispatcher(PriorityBlockingQueue requestQueue, PriorityBlockingQueue networkQueue, DiskCache cache, ServiceHolder2 delivery) {
      this.quit = false;
      this.requestQueue = requestQueue;
      this.networkQueue = networkQueue;
      this.cache = cache;
      this.delivery = delivery;
      // Shares networkQueue and delivery with this dispatcher; its enqueueRequest result decides
      // whether the dispatcher must queue or follow up the request itself.
      this.cacheUpdater = new EventHandler(this, networkQueue, delivery);
   }

   public final void processNextRequest() throws InterruptedException {
      // Blocks until a request is available; an interrupt while waiting propagates to run's catch.
      BaseRequest request = (BaseRequest) this.requestQueue.take();
      request.addMarker(StringDecoder.decode(-91650307127349L));
      request.setStage(1);

      // Stage 2 is set in finally, so it is reached even when lookup, parsing or queueing throws.
      try {
         // only acquires and releases the request's monitor
         synchronized (request.lock) {
         }
         HttpCacheEntry entry = this.cache.get3(request.getCacheKey());
         if (entry == null) {
            request.addMarker(StringDecoder.decode(-91723321571381L));
            if (!this.cacheUpdater.enqueueRequest(request)) {
               this.networkQueue.put(request);
            }
         } else {
            long currentTimeMillis = System.currentTimeMillis();
            // maxAgeMillis is compared with the wall clock as an absolute time: with maxAgeMillis
            // 1000 and now 2000 the entry has expired. The entry stays on the request so the
            // network path can still use it.
            if (entry.maxAgeMillis < currentTimeMillis) {
               request.addMarker(StringDecoder.decode(-91770566211637L));
               request.entry = entry;
               if (!this.cacheUpdater.enqueueRequest(request)) {
                  this.networkQueue.put(request);
               }
            } else {
               request.addMarker(StringDecoder.decode(-91298119809077L));
               Map headers = entry.headers;
               // The cached body is replayed as a status-200 response carrying the stored headers.
               AudioTrackLauncher response = request.parseNetworkResponse(
                       new CachedResponse(200, entry.body, headers, CachedResponse.headersToList(headers), false));
               request.addMarker(StringDecoder.decode(-91341069482037L));
               // A non-null extra after parsing makes the cached copy unusable: its times are
               // zeroed under the cache lock so the next lookup sees it as expired, and the
               // request goes on without a cached entry.
               if (response.extra != null) {
                  request.addMarker(StringDecoder.decode(-91414083926069L));
                  DiskCache cache = this.cache;
                  String cacheKey = request.getCacheKey();
                  synchronized (cache) {
                     HttpCacheEntry cached = cache.get3(cacheKey);
                     if (cached != null) {
                        cached.staleAt = 0L;
                        cached.maxAgeMillis = 0L;
                        cache.put(cacheKey, cached);
                     }
                  }
                  request.entry = null;
                  if (!this.cacheUpdater.enqueueRequest(request)) {
                     this.networkQueue.put(request);
                  }
               } else if (entry.staleAt < currentTimeMillis) {
                  request.addMarker(StringDecoder.decode(-91504278239285L));
                  request.entry = entry;
                  response.flag = true;
                  if (!this.cacheUpdater.enqueueRequest(request)) {
                     this.delivery.dispatchTaskWithCallback(request, response, new DispatchTask(this, request, 17, false));
                  } else {
                     this.delivery.dispatchTaskWithCallback(request, response, null);
                  }
               } else {
                  this.delivery.dispatchTaskWithCallback(request, response, null);
               }
            }
         }
      } finally {
         request.setStage(2);
      }
   }

   @Override
   public final void run() {
      if (DEBUG) {
         DebugLog.logDebug(StringDecoder.decode(-92161408235573L), new Object[0]);
      }

      // 10 is Process.THREAD_PRIORITY_BACKGROUND, so this thread yields to foreground work.
      android.os.Process.setThreadPriority(10);
      // The cache is initialized on this thread once, before the first request is taken.
      this.cache.initialize();

      while (true) {
         try {
            while (true) {
               this.processNextRequest();
            }
         } catch (InterruptedException e) {
            // An interrupt without quit is logged and the loop resumes; with quit set the
            // interrupt flag is restored and the thread exits.
            if (this.quit) {
               Thread.currentThread().interrupt();
               return;
            }

            DebugLog.logWithCaller(StringDecoder.decode(-92251602548789L), new Object[0]);
         }
      }
   }
}
