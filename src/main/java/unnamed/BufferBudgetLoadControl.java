/*
 * Decides whether a media player keeps loading and when it may start playback, using fixed time
 * thresholds and a byte budget summed over registered media sources. onResume creates or resets a
 * StateCounter for a source, and dispatch resizes it from the track types of that source's
 * streams. Removals and dispatch push the new total to the shared allocator as its target size.
 * tryAcquire and isCancelled compare buffered time with the thresholds and allocator usage with
 * that budget. onResume also binds the instance to its calling thread until onAdded leaves states
 * empty.
 */
package unnamed;

import java.util.HashMap;

public final class BufferBudgetLoadControl implements ScheduleHandler {
   public final BufferAllocator allocator;
   public final long minBufferUs;
   public final long maxBufferUs;
   public final long bufferForPlaybackUs;
   public final long bufferForPlaybackAfterRebufferUs;
   public final long backBufferUs;

   /**
    * Byte budget per source; totalCount sums them, and an empty map drives the allocator target to
    * zero.
    */
   public final HashMap<MediaSourceId, StateCounter> states;
   /**
    * -1 means no thread is bound; any other value is the id of the thread that last called
    * onResume.
    */
   public long loadingThreadId;


   /**
    * The check passes when the first value is at least the second; for example, (50000, 2500)
    * passes and so does (0, 0).
    */
   public static void validateBufferOrder(int smallerValue, int largerValue, String smallerName, String largerName) {
      ParcelUtils.checkArgumentMessage(StringHelpers.appendStringAndBuild(-932080917674037L, StringHelpers.newBuilder(smallerName), largerName), smallerValue >= largerValue);
   }

   public BufferBudgetLoadControl() {
      BufferAllocator newAllocator = new BufferAllocator();
      // All six checks hold for these constants, so the constructor does not throw on them.
      validateBufferOrder(2500, 0, StringDecoder.decode(-931303528593461L), StringDecoder.decode(-931389427939381L));
      validateBufferOrder(5000, 0, StringDecoder.decode(-931398017873973L), StringDecoder.decode(-931539751794741L));
      validateBufferOrder(50000, 2500, StringDecoder.decode(-931548341729333L), StringDecoder.decode(-932149637150773L));
      validateBufferOrder(50000, 5000, StringDecoder.decode(-932235536496693L), StringDecoder.decode(-932287076104245L));
      validateBufferOrder(50000, 50000, StringDecoder.decode(-931879054211125L), StringDecoder.decode(-931930593818677L));
      validateBufferOrder(0, 0, StringDecoder.decode(-931982133426229L), StringDecoder.decode(-932072327739445L));
      this.allocator = newAllocator;
      // Minimum and maximum share one value, so at normal speed any buffer at or above the minimum
      // also reaches the maximum.
      this.minBufferUs = ArraySearch.msToUs(50000L);
      this.maxBufferUs = this.minBufferUs;
      this.bufferForPlaybackUs = ArraySearch.msToUs(2500L);
      this.bufferForPlaybackAfterRebufferUs = ArraySearch.msToUs(5000L);
      this.backBufferUs = ArraySearch.msToUs(0L);
      this.states = new HashMap<>();
      this.loadingThreadId = -1L;
   }

   public final int totalCount() {
      int total = 0;

      for (StateCounter counter : this.states.values()) {
         total += counter.count;
      }

      return total;
   }

   @Override
   public final BufferAllocator getState() {
      return this.allocator;
   }

   @Override
   public final long getTimeout() {
      return this.backBufferUs;
   }

   @Override
   public final void onAdded(MediaSourceId mediaSourceId) {
      // Removing a source shrinks the allocator target to the remaining total, and to zero when
      // none remain.
      if (this.states.remove(mediaSourceId) != null) {
         if (this.states.isEmpty()) {
            synchronized(this.allocator) {
               this.allocator.setTargetSize(0);
            }
         } else {
            this.allocator.setTargetSize(this.totalCount());
         }
      }

      // Once no sources remain, the thread binding is cleared even if this source was not
      // registered, so another thread may call onResume.
      if (this.states.isEmpty()) {
         this.loadingThreadId = -1L;
      }
   }

   @Override
   public final void onSuspend(MediaSourceId mediaSourceId) {
      // Same resizing as onAdded, but the thread binding is kept.
      if (this.states.remove(mediaSourceId) != null) {
         if (this.states.isEmpty()) {
            synchronized(this.allocator) {
               this.allocator.setTargetSize(0);
            }
         } else {
            this.allocator.setTargetSize(this.totalCount());
         }
      }

   }

   @Override
   public final void dispatch(MediaSourceId mediaSourceId, RendererConfig[] configs, SampleStream[] samples) {
      // onResume must have registered the source first; otherwise getClass throws
      // NullPointerException.
      StateCounter counter = this.states.get(mediaSourceId);
      counter.getClass();

      // Calculate required buffer size based on active track types; only the first two renderers are considered
      int requiredSize = 0;

      for(int i = 0; i < 2; ++i) {
         if (samples[i] != null) {
            // Track type 1 adds 13107200 bytes and any other present stream adds 131072000. For
            // example, one type-1 stream and one other give 144179200. Both arrays need at least
            // two entries.
            requiredSize += configs[i].trackType == 1 ? 13107200 : 131072000;
         }
      }

      // The budget never drops below 13107200, so a source with no streams still keeps that
      // amount.
      counter.count = Math.max(13107200, requiredSize);

      if (this.states.isEmpty()) {
         synchronized(this.allocator) {
            this.allocator.setTargetSize(0);
         }
      } else {
         this.allocator.setTargetSize(this.totalCount());
      }
   }

   @Override
   public final void onResume(MediaSourceId mediaSourceId) {
      long currentThreadId = Thread.currentThread().getId();
      // Only the bound thread, or any thread while none is bound, may resume; any other thread
      // gets IllegalStateException.
      boolean validThread = this.loadingThreadId == -1L || this.loadingThreadId == currentThreadId;
      String message = StringDecoder.decode(-930526139512885L);
      if (!validThread) {
         throw new IllegalStateException(message);
      } else {
         this.loadingThreadId = currentThreadId;
         if (!this.states.containsKey(mediaSourceId)) {
            // A new source is added, while an existing one is reset to the base budget and
            // disabled. Neither case updates the allocator target here.
            this.states.put(mediaSourceId, new StateCounter());
         }

         StateCounter counter = this.states.get(mediaSourceId);
         counter.getClass();
         counter.count = 13107200;
         counter.enabled = false;
      }
   }

   @Override
   public final boolean tryAcquire(LoadParameters loadParams) {
      StateCounter counter = this.states.get(loadParams.mediaSourceId);
      counter.getClass();

      // How many bytes are currently allocated in the buffer pool
      int usedBytes;
      synchronized(this.allocator) {
         // The allocated size is read under the allocator's lock.
         usedBytes = this.allocator.allocatedCount * BufferAllocator.BUFFER_SIZE;
      }

      int totalBudget = this.totalCount();

      // Calculate effective min buffer threshold — scale with playback speed
      long effectiveMinBufferUs;
      if (loadParams.playbackSpeed > 1.0F) {
         // At speeds above 1 the minimum is scaled for that speed but never exceeds the maximum.
         effectiveMinBufferUs = Math.min(ArraySearch.getMediaDurationForPlaybackDuration(this.minBufferUs, loadParams.playbackSpeed), this.maxBufferUs);
      } else {
         effectiveMinBufferUs = this.minBufferUs;
      }

      // Floor at 500ms
      long floorBufferUs = 500000L;
      long minBufferRequired = Math.max(effectiveMinBufferUs, floorBufferUs);

      long currentBufferedUs = loadParams.bufferedUs;

      if (currentBufferedUs < minBufferRequired) {
         // Buffer is below minimum — needs more data
         counter.enabled = usedBytes < totalBudget;

         if (!counter.enabled && currentBufferedUs < floorBufferUs) {
            // Reported only when loading is refused while the buffer is also below the 500 ms
            // floor.
            StringHelpers.reportAndLog(-931067305392181L, -931148909770805L);
         }
      } else if (currentBufferedUs >= this.maxBufferUs || usedBytes >= totalBudget) {
         // Buffer is full or budget exhausted
         counter.enabled = false;
      }

      // Between the two thresholds with budget left, neither branch runs, so the decision from the
      // previous call carries over.
      return counter.enabled;
   }

   @Override
   public final boolean isCancelled(LoadParameters loadParams) {
      boolean playWhenReady = loadParams.playing;
      long bufferedUs = loadParams.bufferedUs;
      float playbackSpeed = loadParams.playbackSpeed;
      int sentinel = ArraySearch.SDK_INT;
      // Buffered time is converted to playback time; for example, 6,000,000 us at speed 2.0 counts
      // as 3,000,000.
      if (playbackSpeed != 1.0F) {
         bufferedUs = Math.round((double)bufferedUs / playbackSpeed);
      }

      // Choose threshold: less data needed for initial start vs rebuffer
      long requiredBufferUs;
      if (playWhenReady) {
         // While playing, the larger after-rebuffer threshold applies.
         requiredBufferUs = this.bufferForPlaybackAfterRebufferUs;
      } else {
         requiredBufferUs = this.bufferForPlaybackUs;
      }

      // Cap required amount to 50% of the target duration
      long targetDurationUs = loadParams.targetDurationUs;
      // The sentinel value leaves the requirement uncapped. For example, a 4,000,000 us target
      // caps a 5,000,000 us requirement at 2,000,000.
      if (targetDurationUs != -9223372036854775807L) {
         requiredBufferUs = Math.min(targetDurationUs / 2L, requiredBufferUs);
      }

      if (requiredBufferUs > 0L && bufferedUs < requiredBufferUs) {
         int allocatedBytes;
         synchronized(this.allocator) {
            allocatedBytes = this.allocator.allocatedCount * BufferAllocator.BUFFER_SIZE;
         }

         // Too little buffered data blocks start only while the allocator is under budget; once
         // the budget is used up this returns true, so a full budget cannot stall playback.
         if (allocatedBytes < this.totalCount()) {
            return false;
         }
      }

      return true;
   }
}
