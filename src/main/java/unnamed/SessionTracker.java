/*
 * Tracks a video output session. The constructor takes a context, handler factory, storage and
 * platform from an AnalyticsTracker, builds a FrameTracker on that storage, and adds a
 * VideoSinkManager as the first listener. update peeks the next frame id from the tracker's reader
 * and asks the storage to process it at the given renderer times. Depending on the event code
 * returned, it advances the reader and posts events to every listener through that listener's
 * executor. lastTimestamp, lastDimensions, the state config and the storage state are carried
 * between calls.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SessionTracker {
  public static final InlineExecutor INLINE_EXECUTOR = new InlineExecutor(1);
  public Config2 state;
  public Listener3 listener;
  public Clock clock;
  public Pair lastPair;
  public int mode;
  public final VideoSinkManager callbacks;
  public final HandlerFactory config;
  public final Storage store;
  public final FrameTracker tracker;
  /** Flushes still being applied; frames are not released while it is nonzero. */
  public int counter;
  public final Platform platform;
  /**
   * This is a copy-on-write set, so the loops in update each walk a snapshot; every element must
   * be a VideoSinkManager, because update casts to it.
   */
  public final CopyOnWriteArraySet listeners;
  public int flags;

  public SessionTracker(AnalyticsTracker analytics) {
    // These analytics fields are cast to the types used here, so a field holding any other type
    // fails with ClassCastException during construction.
    Context context = (Context) analytics.cachedId;
    this.callbacks = new VideoSinkManager(this, context);
    this.config = (HandlerFactory) analytics.retryHelper;
    this.store = (Storage) analytics.userId;
    // The store gets the handler factory before the FrameTracker is built on it.
    this.store.handlerFactory = this.config;
    // The callback is built with this tracker as its owner; update reads that owner back through
    // tracker.callback.owner.
    this.tracker = new FrameTracker(new Callback6(this, 10), this.store);
    platform = (Platform) analytics.sessionHelper;
    Checks.checkStateNotNull(this.platform);
    this.listeners = new CopyOnWriteArraySet();
    flags = 0;
    this.listeners.add(this.callbacks);
  }

  public static void update(SessionTracker sessionTracker, long rendererPositionsUs, long rendererElapsedRealtimeUs) {
    // Only mode 0 does any work; any other mode, or an empty reader, leaves update with no effect.
    if (sessionTracker.mode == 0) {
      FrameTracker tracker = sessionTracker.tracker;
      Reader2 reader = tracker.reader;
      int size = reader.size;
      if (size != 0) {
        // read the first value without removal.
        if (size == 0) {
          throw new NoSuchElementException();
        }
        // The id at reader.index is read without advancing the reader. An event code outside 0 to
        // 4 leaves the reader unchanged, so the same id is offered again on the next call.
        long id = ((long[]) reader.buffer)[reader.index];
        Long playerStatusRecord = (Long) tracker.table.find(id);
        Storage gctsStore = tracker.storage;
        // A timestamp found for this id replaces lastTimestamp only when it differs, and the
        // storage is then notified with state 2.
        if (playerStatusRecord != null && playerStatusRecord.longValue() != tracker.lastTimestamp) {
          tracker.lastTimestamp = playerStatusRecord;
          gctsStore.notifyState(2);
        }
        long timestampMs = tracker.lastTimestamp;
        Policy policy = tracker.policy;
        // The storage receives the id, both renderer times, lastTimestamp, false and the tracker's
        // policy, and returns the event code that picks the branch below.
        int event = tracker.storage.process(id, rendererPositionsUs, rendererElapsedRealtimeUs, timestampMs, false, policy);
        SessionTracker owner = (SessionTracker) tracker.callback.owner;
        if (event == 0 || event == 1) {
          tracker.currentId = id;
          // Codes 0 and 1 advance the reader with nextValue, and its result is the key for the
          // dimensions lookup.
          long dimensionsRecord = reader.nextValue();
          VideoDimensions videoDimensions = (VideoDimensions) tracker.dimensions.find(dimensionsRecord);
          // New dimensions, other than DEFAULT and different from lastDimensions, rebuild the
          // state from their width and height and post a size event to every listener; repeated
          // dimensions post nothing.
          if (videoDimensions != null && !videoDimensions.equals(VideoDimensions.DEFAULT)) {
            if (!videoDimensions.equals(tracker.lastDimensions)) {
              tracker.lastDimensions = videoDimensions;
              FormatBuilder builder = new FormatBuilder();
              builder.width = videoDimensions.width;
              builder.height = videoDimensions.height;
              builder.setValue(StringDecoder.decode(-224480760690741L));
              owner.state = new Config2(builder);

              for (Iterator iterator = owner.listeners.iterator(); iterator.hasNext(); ) {
                VideoSinkManager internalListenerForwarder = (VideoSinkManager) iterator.next();
                AdCallback callback = internalListenerForwarder.videoSize;
                internalListenerForwarder.executor.execute(new Event(internalListenerForwarder, callback, videoDimensions));
              }
            }
          }
          // The storage is set to state 3, stamped with the elapsed time in microseconds; only a
          // change into 3 from another state, with lastPair set, posts the event carrying 2.
          int previousPlayingStatus = gctsStore.state;
          gctsStore.state = 3;
          gctsStore.lastUpdate = ArraySearch.msToUs(SystemClock.elapsedRealtime());
          if (previousPlayingStatus != 3) {
            if (owner.lastPair != null) {

              for (Iterator iterator = owner.listeners.iterator(); iterator.hasNext(); ) {
                VideoSinkManager internalListenerForwarder = (VideoSinkManager) iterator.next();
                AdCallback callback = internalListenerForwarder.videoSize;
                internalListenerForwarder.executor.execute(new Event(internalListenerForwarder, callback, 2));
              }
            }
          }
          if (owner.listener != null) {
            if (owner.state == null) {
              FormatBuilder fallbackBuilder = new FormatBuilder();
              new Config2(fallbackBuilder);
            }
            System.nanoTime();
          }
          Checks.checkStateNotNull((Object) null);
          throw null;
        }
        // Codes 2, 3 and 4 advance the reader once, with no dimensions lookup, and post the event
        // carrying 1 to every listener.
        if (event == 2 || event == 3 || event == 4) {
          tracker.currentId = id;
          reader.nextValue();
          Iterator iterator = owner.listeners.iterator();

          while (iterator.hasNext()) {
            VideoSinkManager internalListenerForwarder = (VideoSinkManager) iterator.next();
            AdCallback callback = internalListenerForwarder.videoSize;
            internalListenerForwarder.executor.execute(new Event(internalListenerForwarder, callback, 1));
          }

          Checks.checkStateNotNull((Object) null);
          throw null;
        }
      }
    }
  }
}
