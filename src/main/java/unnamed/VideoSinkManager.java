/*
 * Manages a SessionTracker video sink for a renderer. flush resets the sink's timing and position
 * state. initialize creates the sink's clock handler on the calling looper and starts its
 * platform. render forwards positions to the sink, and setOutputSurface records the surface and
 * size. handleFrame shifts each frame time by offsetUs and asks the sink store what to do with the
 * frame. It drops frames before earliestTimeUs and, after a flush, holds back frames until the
 * join conditions are met. Exceptions from the sink are wrapped with the pending config, and other
 * throwables are rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class VideoSinkManager {

   public final SessionTracker videoSink;

   public final ArrayList pendingFrames;

   public final Policy frameQueue;

   public Executor executor;

   /**
    * Passed to the sink store with each frame.
    */
   public long baseTimeUs;

   public AdCallback videoSize;

   public Config2 pendingConfig;

   /**
    * A non-last frame whose shifted time is below this value is released without rendering.
    */
   public long earliestTimeUs;

   public long releaseTimeUs;

   public boolean isReady;

   /**
    * Holds the unset value except while joining; handleFrame compares the tracker's last queued
    * time against it.
    */
   public long joiningDeadlineUs;

   public boolean isFlushing;

   /**
    * Subtracted from each incoming frame time in handleFrame.
    */
   public long offsetUs;

   public VideoSinkManager(final SessionTracker videoSink, final Context context) {
      super();
      this.videoSink = videoSink;
      ArraySearch.requireNonNull(context);
      pendingFrames = new ArrayList();
      frameQueue = new Policy();

      releaseTimeUs = -9223372036854775807L;
      videoSize = AdCallback.DEFAULT;
      executor = SessionTracker.INLINE_EXECUTOR;
   }

   public final void flush(boolean resetPosition) {
      isReady = false;
      releaseTimeUs = -9223372036854775807L;
      SessionTracker videoSink = this.videoSink;
      // When flags is 1, the sink counter is raised, its tracker is reset and a task is posted on
      // its clock. handleFrame finishes a join only once the counter is 0.
      if (videoSink.flags == 1) {
         videoSink.counter++;
         videoSink.tracker.reset();
         Clock clock = videoSink.clock;
         ParcelUtils.checkStateNotNull(clock);
         clock.post(new DispatchTask5(videoSink, 16));
      }

      // A position reset zeroes the position, sets the store's timing fields to unset and notifies
      // the store with state 1.
      if (resetPosition) {
         Storage storage = videoSink.store;
         PositionState positionState = storage.position;
         positionState.position = 0L;
         positionState.lastTimeUs = -1L;
         positionState.lastSampleUs = -1L;

         storage.pendingTimeUs = -9223372036854775807L;
         storage.anchorTimeUs = -9223372036854775807L;
         storage.notifyState(1);
         storage.syncTimeUs = -9223372036854775807L;
      }

      // Every flush clears the joining deadline.
      joiningDeadlineUs = -9223372036854775807L;
   }

   public final void initialize(Config2 config) {
      try {
         SessionTracker videoSink = this.videoSink;
         // initialize is allowed only while the sink flags are 0.
         ParcelUtils.checkStateTrue(videoSink.flags == 0);
         CodecConfig codecConfig = config.codecConfig;
         // An absent or incomplete codec config falls back to CodecConfig.DEFAULT, and so does
         // chroma value 7 below SDK 34.
         if (codecConfig == null || !codecConfig.isComplete()) {
            codecConfig = CodecConfig.DEFAULT;
         }

         if (codecConfig.chroma == 7 && ArraySearch.SDK_INT < 34) {
            codecConfig = CodecConfig.DEFAULT;
         }

         Looper looper = Looper.myLooper();
         ParcelUtils.checkStateNotNull(looper);
         // The clock handler is built on the calling thread's looper, which must exist.
         videoSink.clock = videoSink.config.createHandler(looper, null);

         try {
            if (false) {
               throw (DecoderException) null;
            }
            Platform platform = videoSink.platform;
            ListFactory listFactory = EmptyHolder.FACTORY;
            EmptyList emptyList = EmptyList.EMPTY;

            platform.initialize();
            Pair surfaceAndSize = videoSink.lastPair;
            if (surfaceAndSize != null) {
               Surface surface = (Surface) surfaceAndSize.first;
               ((IntPair2) surfaceAndSize.second).getClass();
            }
            throw null;
         } catch (DecoderException exception) {
            throw new DetailedException2(exception, config);
         }
      } catch (Throwable throwable) {
         throw SwiftForIoException(throwable);
      }

   }

   public final void render(long positionUs, long elapsedRealtimeUs) throws DetailedException2 {
      try {
         if (false) {
            throw (PlayerException) null;
         }
         SessionTracker.update(videoSink, positionUs, elapsedRealtimeUs);
         return;
      } catch (PlayerException exception) {
         // A PlayerException is wrapped with the pending config, or with a new one built from an
         // empty FormatBuilder when none is pending.
         Config2 config = pendingConfig;
         if (config == null) {
            config = new Config2(new FormatBuilder());
         }
         throw new DetailedException2(exception, config);
      }
   }

   public final void setOutputSurface(Surface surface, IntPair2 size) {
      SessionTracker videoSink = this.videoSink;
      Pair inputSurfaceInfo = videoSink.lastPair;
      // The stored pair is replaced only when the surface or the size differs from the stored one.
      if (inputSurfaceInfo == null || !((Surface) inputSurfaceInfo.first).equals(surface) || !((IntPair2) videoSink.lastPair.second).equals(size)) {
         videoSink.lastPair = Pair.create(surface, size);
         size.getClass();
      }
   }

   public final void setFrameTimings(long baseTimeUs, long unusedTimeUs, long offsetUs, long earliestTimeUs) {
      this.baseTimeUs = baseTimeUs;
      this.offsetUs = offsetUs;
      this.earliestTimeUs = earliestTimeUs;
   }

   public final boolean handleFrame(long time, boolean isLast, final long positionUs, long elapsedRealtimeUs, Key2 frame) {
      try {
         final SessionTracker videoSink = this.videoSink;
         ParcelUtils.checkStateTrue(false);
         // With offsetUs 1000, a frame at 5000 is handled as 4000, both by the store and by the
         // earliest-time check.
         time -= offsetUs;
         int action;
         try {
            if (false) {
               throw (PlayerException) null;
            }
            action = videoSink.store.process(time, positionUs, elapsedRealtimeUs, baseTimeUs, isLast, frameQueue);
         } catch (PlayerException exception) {
            Config2 formatConfig = pendingConfig;
            ParcelUtils.checkStateNotNull(formatConfig);
            throw new DetailedException2(exception, formatConfig);
         }

         // Store action 4 ends handling with false.
         if (action != 4) {
            // A non-last frame before earliestTimeUs is handed back to its FrameReleaser with its
            // codec and index, and counts as handled.
            if (time < earliestTimeUs && !isLast) {
               CodecWrapper codec = (CodecWrapper) frame.codec;
               int index = frame.index;
               FrameReleaser releaser = (FrameReleaser) frame.owner;
               releaser.release(codec, index);
               return true;
            }

            render(positionUs, elapsedRealtimeUs);
            // While joining, the frame is refused (false) until the sink counter is 0 and the
            // tracker's last time is set and at least joiningDeadlineUs. With no deadline, the
            // join ends at once.
            if (isFlushing) {
               long deadline = joiningDeadlineUs;
               if (deadline != -9223372036854775807L) {
                  if (videoSink.counter != 0) {
                     return false;
                  }
                  long queued = videoSink.tracker.lastTimeUs;
                  if (queued == -9223372036854775807L || queued < deadline) {
                     return false;
                  }
               }

               validateFormat();
               isFlushing = false;
               joiningDeadlineUs = -9223372036854775807L;
            }
            ParcelUtils.checkStateNotNull(null);
            throw null;
         }
         return false;
      } catch (Throwable throwable) {
         throw SwiftForIoException(throwable);
      }
   }


   public final void validateFormat() {
      // Does nothing until a pending config exists.
      if (pendingConfig == null) {
         return;
      }

      ArrayList frames = this.pendingFrames;
      new ArrayList(frames);

      Config2 config = pendingConfig;
      config.getClass();
      ParcelUtils.checkStateNotNull(null);

      CodecConfig codecConfig = config.codecConfig;
      if (codecConfig == null || !codecConfig.isComplete()) {
         CodecConfig fallback = CodecConfig.DEFAULT;
      }

      String widthMessage = StringDecoder.decode(-278137787119669L);
      int width = config.width;
      // Width and height must both be positive, and each failure message ends with the offending
      // value.
      ParcelUtils.checkArgumentMessage(widthMessage + width, width > 0);
      String heightMessage = StringDecoder.decode(-277729765226549L);
      int height = config.height;
      ParcelUtils.checkArgumentMessage(heightMessage + height, height > 0);

      throw null;
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException SwiftForIoException(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
