/*
 * A media source for a single media item. It publishes a one-period timeline and creates
 * TrackOutput periods that read from a fresh data source. prepareSourceInternal stores the
 * transfer listener and publishes a placeholder timeline. updateTimeline replaces it with a real
 * one on its first call, or whenever the time or the live or static flags change. createPeriod
 * attaches the stored listener and event dispatchers to each period, and releaseSource tears a
 * period down. The media item is read and swapped under the object's lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class TimelineMediaSource extends BaseMediaSource {

   public final DataSourceProvider loadPolicy;

   public boolean forceLive;

   public long presentationTimeUs;

   public MediaItemData mediaItem;

   public final ReportingDispatcher drmProvider;

   public TransferListener transferListener;

   public final int continueLoadingInterval;

   public boolean isPlaceholderTimeline;

   public boolean forceStatic;
   public final SecurityHelper allocator;


   public TimelineMediaSource(MediaItemData mediaItem, DataSourceProvider loadPolicy, ReportingDispatcher drmProvider, CodecListAdapter drmInfoProvider, int listSize) {
      this.mediaItem = mediaItem;
      this.loadPolicy = loadPolicy;
      this.drmProvider = drmProvider;
      allocator = SecurityHelper.DEFAULT;
      this.continueLoadingInterval = listSize;
      isPlaceholderTimeline = true;
      // -9223372036854775807, which is Long.MIN_VALUE + 1, marks the time as unset. updateTimeline
      // reads the same value as "keep the current time".
      presentationTimeUs = -9223372036854775807L;
   }

   @Override
   public final void releaseSourceInternal() {
   }

   @Override
   public final void maybeThrowSourceInfoRefreshError() {

   }

   @Override
   public final void releaseSource(MediaPeriod mediaPeriod) {
      TrackOutput period = (TrackOutput) mediaPeriod;
      // Sample queues are reset and any pending DRM session and format are cleared before the
      // loader is cancelled.
      if (period.hasQueues) {
         SampleQueue[] sampleQueues = period.sampleQueues;

         for (SampleQueue sampleQueue : sampleQueues) {
            sampleQueue.reset();
            DrmSession drmSessionReference = sampleQueue.pendingSession;
            if (drmSessionReference != null) {
               sampleQueue.pendingSession = null;
               sampleQueue.pendingFormat = null;
            }
         }
      }

      EventHandler handler = period.eventHandler;

      Loader loader = (Loader) handler.third;
      if (!(loader == null)) {
         loader.cancel(true);
      }

      // The release task goes to the handler's executor, and then the handler's second callback
      // runs on the calling thread.
      ReleaseTask task = new ReleaseTask(period, 3);
      ((ExecutorService) handler.first).execute(task);
      ((Runnable) handler.second).run();

      // removeCallbacksAndMessages(null) drops every message and callback still pending on the
      // period's handler.
      period.handler.removeCallbacksAndMessages(null);
      period.pendingCallback = null;
      period.released = true;
   }

   @Override
   public final MediaPeriod createPeriod(MediaPeriodId id, BufferAllocator allocator, long startPositionUs) {
      // Each period gets its own data source. The transfer listener is attached only if one is
      // present, so periods created before preparation get none.
      DataSource dataSource = loadPolicy.createDataSource();
      TransferListener localTransferListener = transferListener;
      if (localTransferListener != null) {
         dataSource.addTransferListener(localTransferListener);
      }

      MediaItemData mediaItemData = getMediaItem();
      PlaybackProperties playbackProperties = mediaItemData.properties;
      // getClass() throws NullPointerException here when the media item has no playback
      // properties.
      playbackProperties.getClass();
      Object uid = TrackOutput.PLACEHOLDER_UID;

      ParcelUtils.checkStateNotNull(playbackLooper);


      TaggedWrapper extractorsWrapper = new TaggedWrapper((ExtractorFactory) drmProvider.target, 13);

      CopyOnWriteArrayList listeners = eventDispatcher.listeners;

      MediaEventDispatcher mediaEventDispatcher = new MediaEventDispatcher(listeners, id);

      CopyOnWriteArrayList drmListeners = drmEventDispatcher.listeners;

      MediaEventDispatcher drmDispatcher = new MediaEventDispatcher(drmListeners, id);
      long savedTime = ArraySearch.usToMs(-9223372036854775807L);
      Uri uri = playbackProperties.uri;
      // The parameter named allocator shadows the field, so this.allocator
      // (SecurityHelper.DEFAULT) and the BufferAllocator argument are passed as separate
      // arguments.
      TrackOutput trackOutput = new TrackOutput(uri, dataSource, extractorsWrapper, this.allocator, mediaEventDispatcher, drmDispatcher, this, allocator, continueLoadingInterval, savedTime);

      return trackOutput;
   }

   @Override
   public final synchronized MediaItemData getMediaItem() {
      return mediaItem;
   }

   @Override
   public final void prepareSourceInternal(TransferListener mediaTransferListener) {
       transferListener = mediaTransferListener;
       Looper looper = Looper.myLooper();
       looper.getClass();
       ParcelUtils.checkStateNotNull(playbackLooper);
       refreshSourceInfo();
   }

   @Override
   public final synchronized void updateMediaItem(MediaItemData mediaItem) {
      this.mediaItem = mediaItem;
   }

   public final void updateTimeline(long timeUs, boolean live, boolean isStatic) {
      // An unset time keeps the current one, so a caller can change only the live or static flags.
      if (timeUs == -9223372036854775807L) {
         timeUs = presentationTimeUs;
      }

      // A timeline is published on the first call or when any value changes. After (5000, false,
      // true), the same call again does nothing.
      if (isPlaceholderTimeline || presentationTimeUs != timeUs || forceLive != live || forceStatic != isStatic) {
         presentationTimeUs = timeUs;
         forceLive = live;
         forceStatic = isStatic;
         // The flag is cleared before refreshSourceInfo, so that call publishes the timeline
         // without the placeholder wrapper.
         isPlaceholderTimeline = false;
         refreshSourceInfo();
      }

   }

   public final void refreshSourceInfo() {
      Object placeholder = SinglePeriodTimeline.UID;

      long presentationUs = presentationTimeUs;
      boolean live = forceLive;
      boolean isStatic = forceStatic;
      MediaItemData mediaItemData = getMediaItem();


      // Ad playback state is attached only to a static timeline.
      AdSchedule adPlaybackState = isStatic ? mediaItemData.adPlaybackState : null;


      Timeline timeline = new SinglePeriodTimeline(presentationUs, presentationUs, live, mediaItemData, adPlaybackState);

      Timeline placeholderTimeline = timeline;
      // Until the first updateTimeline, the timeline is wrapped in PlaceholderWrapperTimeline.
      if (isPlaceholderTimeline) {
         placeholderTimeline = new PlaceholderWrapperTimeline(timeline);
      }

      setSourceInfo(placeholderTimeline);
   }
}
