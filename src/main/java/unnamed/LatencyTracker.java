/*
 * Times requests with `SystemClock.elapsedRealtime`: `onStart` stores a start time per request,
 * and `onEnd` or `onError` writes the elapsed milliseconds into `metrics.values`. Each value has a
 * prefix that differs between success and error. `entries` links a request to a TokenPair whose
 * `left` is another request. When a linked request finishes, `logElapsed` also records the time
 * since that other request started, under the pair's name. Nothing here removes start times, so
 * starting a request again overwrites its earlier start.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LatencyTracker implements TimingListener2 {
   public final RequestInfoBuilder metrics;
   public final HashMap startTimes;
   public final HashMap entries;
   public final AdContext3 clock;

   /**
    * Pairs are keyed by `right`; if two pairs share a `right`, whichever the set yields last wins.
    */
   public LatencyTracker(RequestInfoBuilder metrics, Set pairs, AdContext3 clock) {
      this.metrics = metrics;
      this.startTimes = new HashMap();
      this.entries = new HashMap();

      for (TokenPair pair : (Set<TokenPair>) pairs) {
         this.entries.put(pair.right, pair);
      }

      this.clock = clock;
   }

   @Override
   public final void onStart(Request request, String name) {
      // Throws if the clock is null; the time itself comes straight from SystemClock.
      this.clock.getClass();
      this.startTimes.put(request, Long.valueOf(SystemClock.elapsedRealtime()));
   }

   @Override
   public final void onEnd(Request request, String name) {
      HashMap startTimes = this.startTimes;
      // A request with no recorded start adds no timing of its own, but it can still trigger the
      // linked-request timing below.
      if (startTimes.containsKey(request)) {
         this.clock.getClass();
         // For example, a start of 5000 and a current time of 5320 give a stored value of the
         // prefix followed by "320".
         long elapsed = SystemClock.elapsedRealtime() - ((Long) startTimes.get(request)).longValue();
         String suffix = String.valueOf(name);
         ConcurrentHashMap values = this.metrics.values;
         String duration = String.valueOf(Long.toString(elapsed));
         String prefix = StringDecoder.decode(-574868487665717L);
         values.put(StringDecoder.decode(-574881372567605L).concat(suffix), prefix.concat(duration));
      }

      if (this.entries.containsKey(request)) {
         this.logElapsed(request, true);
      }

   }

   // Records the time elapsed since the parent request of the given request started.
   public final void logElapsed(Request request, boolean success) {
      Request parent = ((TokenPair) this.entries.get(request)).left;
      // If the linked request never started, nothing is recorded.
      if (this.startTimes.containsKey(parent)) {
         String prefix;
         // The two value prefixes let readers tell success timings from failure timings under the
         // same key.
         if (success != true) {
            prefix = StringDecoder.decode(-574907142371381L);
         } else {
            prefix = StringDecoder.decode(-574950092044341L);
         }

         this.clock.getClass();
         // Measured from the linked request's start, so this covers time spent before this request
         // itself began.
         long elapsed = SystemClock.elapsedRealtime() - ((Long) this.startTimes.get(parent)).longValue();
         ConcurrentHashMap values = this.metrics.values;
         String name = ((TokenPair) this.entries.get(request)).name;
         String duration = String.valueOf(Long.toString(elapsed));
         values.put(StringDecoder.decode(-574920027273269L).concat(name), prefix.concat(duration));
      }

   }

   @Override
   public final void onMessage(String message) {
   }

   @Override
   public final void onError(Request request, String name, Throwable error) {
      // Mirrors `onEnd` with its own key and value prefixes, and passes `false` to `logElapsed` so
      // the failure prefix is used.
      HashMap startTimes = this.startTimes;
      if (startTimes.containsKey(request)) {
         this.clock.getClass();
         long elapsed = SystemClock.elapsedRealtime() - ((Long) startTimes.get(request)).longValue();
         String suffix = String.valueOf(name);
         ConcurrentHashMap values = this.metrics.values;
         String duration = String.valueOf(Long.toString(elapsed));
         String prefix = StringDecoder.decode(-574829832960053L);
         values.put(StringDecoder.decode(-574842717861941L).concat(suffix), prefix.concat(duration));
      }

      if (this.entries.containsKey(request)) {
         this.logElapsed(request, false);
      }

   }
}
