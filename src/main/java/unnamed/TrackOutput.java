package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * A media period that plays one progressive stream: an extractor writes its tracks here, each
 * into a sample queue, and the seek map it finds tells the source the duration and whether the
 * stream can seek. Stream headers, when the server sends them, add one more track.
 */
public final class TrackOutput implements MediaPeriod, ExtractorOutput {
    public static final Object PLACEHOLDER_UID = new Object();
    /** Asks the server to interleave stream headers into the body. */
    public static final Map DEFAULT_HEADERS = Collections.singletonMap("Icy-MetaData", "1");
    public static final Config2 HEADER_FORMAT = new Config2(new FormatBuilder().setMimeType("application/x-icy"));

    public final Uri uri;
    public final DataSource dataSource;
    public final TaggedWrapper extractorsWrapper;
    public final SecurityHelper drmSessionManager;
    public final MediaEventDispatcher mediaEvents;
    public final MediaEventDispatcher drmEvents;
    /** Hears the duration and seekability once the seek map is known. */
    public final TimelineMediaSource sampleWriter;
    public final BufferAllocator allocator;
    public final long checkInterval;
    public final long savedTime;
    public final EventHandler eventHandler = new EventHandler(1);
    public final Handler handler;
    public final Runnable continueLoadingTask = new PeriodRunnable(this, 1);
    public final Runnable prepareTask = new PeriodRunnable(this, 2);
    public MediaPeriodCallback pendingCallback;
    public StreamHeaders streamHeaders;
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public SlotFlagKey[] sampleQueueIds = new SlotFlagKey[0];
    public boolean hasQueues;
    public ReadableSource seekMap;
    public long durationUs = -9223372036854775807L;
    /** Set once the stream length is known. */
    public boolean ended;
    /** Set when the stream has no duration and its length is not known: a live stream. */
    public boolean seekable;
    public int trackState = 1;
    public boolean initialized;
    public boolean tracksEnded;
    public boolean released;

    /** Closed by the loader after each checkInterval bytes; continueLoading opens it again. */
    public final Mode2 loadCondition = new Mode2(0);
    public MediaPeriodLoader loadable;
    /** Set once the loader has read the whole stream. */
    public boolean loadingFinished;
    public IOException loadError;
    /** The position a seek outside the loaded samples restarts loading at, or unset. */
    public long pendingResetPositionUs = -9223372036854775807L;

    public TrackOutput(Uri uri, DataSource dataSource, TaggedWrapper extractorsWrapper, SecurityHelper drmSessionManager,
            MediaEventDispatcher mediaEvents, MediaEventDispatcher drmEvents, TimelineMediaSource listener,
            BufferAllocator allocator, int continueLoadingIntervalBytes, long savedTime) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorsWrapper = extractorsWrapper;
        this.drmSessionManager = drmSessionManager;
        this.mediaEvents = mediaEvents;
        this.drmEvents = drmEvents;
        this.sampleWriter = listener;
        this.allocator = allocator;
        this.checkInterval = continueLoadingIntervalBytes;
        this.savedTime = savedTime;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
    }

    @Override
    public final Config track(int id, int type) {
        return prepareTrack(new SlotFlagKey(id, false));
    }

    /** Returns the queue for id, adding one when the id is new and the tracks have not ended. */
    public final Config prepareTrack(SlotFlagKey id) {
        for (int i = 0; i < this.sampleQueueIds.length; i++) {
            if (id.equals(this.sampleQueueIds[i])) {
                return this.sampleQueues[i];
            }
        }
        if (this.tracksEnded) {
            throw new IllegalStateException("track after endTracks: " + id.slot);
        }
        int n = this.sampleQueues.length;
        SampleQueue queue = new SampleQueue(0);
        queue.formatListener = () -> this.handler.post(this.prepareTask);
        SlotFlagKey[] ids = java.util.Arrays.copyOf(this.sampleQueueIds, n + 1);
        ids[n] = id;
        SampleQueue[] queues = java.util.Arrays.copyOf(this.sampleQueues, n + 1);
        queues[n] = queue;
        this.sampleQueueIds = ids;
        this.sampleQueues = queues;
        this.hasQueues = true;
        return queue;
    }

    /**
     * The latest sample time queued in any track, Long.MIN_VALUE when none is queued. Every queue
     * here counts as enabled, so includeDisabled changes nothing.
     */
    public final long getLargestQueuedTimestamp(boolean includeDisabled) {
        long largest = Long.MIN_VALUE;
        for (SampleQueue queue : this.sampleQueues) {
            synchronized (queue) {
                for (long[] sample : queue.samples) {
                    largest = Math.max(largest, sample[0]);
                }
            }
        }
        return largest;
    }

    @Override
    public final void endTracks() {
        flush();
    }

    /** No more tracks will come: prepares on the playback thread. */
    public final void flush() {
        this.tracksEnded = true;
        this.handler.post(this.prepareTask);
    }

    @Override
    public final void setSeekMap(ReadableSource seekMap) {
        this.handler.post(new DispatchTask6(13, this, seekMap));
    }

    /** Prepared once not released, the seek map is known and the tracks have ended. */
    public final void flushPending() {
        if (this.released || this.initialized || !this.tracksEnded || this.seekMap == null) {
            return;
        }
        for (SampleQueue queue : this.sampleQueues) {
            if (queue.format == null) {
                return;
            }
        }
        this.initialized = true;
        this.sampleWriter.updateTimeline(this.durationUs, this.seekMap.isSeekable(), this.seekable);
        if (this.pendingCallback != null) {
            this.pendingCallback.onPrepared(this);
        }
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        this.pendingCallback = callback;
    }

    @Override
    public final void maybeThrowPrepareError() {
        if (this.loadError != null) {
            throw new UncheckedIOException(this.loadError);
        }
    }

    /** One group a sample queue, in the order the extractor made them. */
    @Override
    public final TrackGroupArray getTrackGroups() {
        ArrayList groups = new ArrayList();
        for (int i = 0; i < this.sampleQueues.length; i++) {
            groups.add(new TrackGroup(Integer.toString(i), this.sampleQueues[i].format));
        }
        return new TrackGroupArray(EmptyHolder.copyOf(groups));
    }

    /**
     * A selection is the TrackGroup to read; its stream is the group's sample queue, read from
     * positionUs. Null selections clear their streams.
     */
    @Override
    public final long selectTracks(SampleStream[] selections, boolean[] mayRetainStreamFlags, SampleReader[] streams,
            boolean[] streamResetFlags, long positionUs) {
        TrackGroupArray groups = getTrackGroups();
        for (int i = 0; i < selections.length; i++) {
            if (selections[i] == null) {
                streams[i] = null;
            } else if (streams[i] == null || !mayRetainStreamFlags[i]) {
                streams[i] = this.sampleQueues[groups.groups.indexOf(((TrackChoice) selections[i]).getGroup())];
                streamResetFlags[i] = true;
            }
        }
        return seekToUs(positionUs);
    }

    @Override
    public final void discardBuffer(long positionUs) {
    }

    @Override
    public final long readDiscontinuity() {
        return -9223372036854775807L;
    }

    /**
     * Moves each queue's reader to positionUs when the loaded samples hold it (or loading has
     * ended). Otherwise, on a stream the seek map can seek, the load is canceled and the queues
     * emptied; loading restarts at the seek map's point for positionUs once the old load stops.
     */
    @Override
    public final long seekToUs(long positionUs) {
        if (this.pendingResetPositionUs != -9223372036854775807L) {
            // Loading already restarts once the canceled load stops: it restarts here instead.
            this.pendingResetPositionUs = positionUs;
            return positionUs;
        }
        Loader loader = (Loader) this.eventHandler.third;
        if (this.loadingFinished || loader == null || this.seekMap == null || !this.seekMap.isSeekable() || isBuffered(positionUs)) {
            for (SampleQueue queue : this.sampleQueues) {
                synchronized (queue) {
                    queue.readIndex = 0;
                    queue.skipToPosition(positionUs);
                }
            }
            return positionUs;
        }
        this.pendingResetPositionUs = positionUs;
        for (SampleQueue queue : this.sampleQueues) {
            queue.reset();
        }
        loader.cancel(false);
        return positionUs;
    }

    /** True when every queue that holds samples holds positionUs among them or has ended. */
    public final boolean isBuffered(long positionUs) {
        for (SampleQueue queue : this.sampleQueues) {
            synchronized (queue) {
                int count = queue.samples.size();
                if (count > 0 && (positionUs < queue.samples.get(0)[0]
                        || (positionUs > queue.samples.get(count - 1)[0] && !queue.upstreamEnded))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return positionUs;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        if (this.released || this.loadingFinished || this.loadError != null) {
            return false;
        }
        if (this.loadable == null) {
            startLoading(SeekPosition.START);
            return true;
        }
        return this.loadCondition.open();
    }

    /**
     * Runs the stream's loader on the loading thread from from's byte position, the extractor
     * seeking to its time; the load's end is handled on this period's thread.
     */
    public final void startLoading(SeekPosition from) {
        MediaPeriodLoader loadable = new MediaPeriodLoader(this, this.uri, this.dataSource, this.extractorsWrapper, this, this.loadCondition);
        loadable.positionHolder.cachedDuration = from.position;
        loadable.seekPosition = from.timeUs;
        Loader loader = new Loader(loadable);
        this.loadable = loadable;
        this.eventHandler.third = loader;
        this.loadCondition.open();
        ((ExecutorService) this.eventHandler.first).execute(() -> {
            loader.thread = Thread.currentThread();
            IOException error = null;
            try {
                loadable.load();
            } catch (IOException e) {
                error = e;
            } catch (RuntimeException e) {
                error = new IOException(e);
            }
            loader.thread = null;
            // A cancel's interrupt must not reach the next load on this thread.
            Thread.interrupted();
            IOException failure = error;
            this.handler.post(() -> onLoadFinished(loader, failure));
        });
    }

    /**
     * A finished load ends every queue; a stream whose duration is still unknown then takes the
     * largest sample time as its duration.
     */
    public final void onLoadFinished(Loader loader, IOException error) {
        this.eventHandler.third = null;
        if (this.released || loader.released) {
            return;
        }
        if (loader.loadable.loadCanceled) {
            // A seek canceled the load: the queues start again empty at the seek map's point.
            for (SampleQueue queue : this.sampleQueues) {
                queue.reset();
            }
            startLoading(this.seekMap.getSeekPoints(this.pendingResetPositionUs).first);
            this.pendingResetPositionUs = -9223372036854775807L;
            return;
        }
        if (error != null) {
            this.loadError = error;
        } else {
            this.loadingFinished = true;
            for (SampleQueue queue : this.sampleQueues) {
                queue.upstreamEnded = true;
            }
            if (this.durationUs == -9223372036854775807L && this.initialized) {
                long largest = getLargestQueuedTimestamp(true);
                this.durationUs = largest == Long.MIN_VALUE ? 0L : largest;
                this.sampleWriter.updateTimeline(this.durationUs, this.seekMap.isSeekable(), false);
            }
        }
        if (this.pendingCallback != null) {
            this.pendingCallback.onContinueLoadingRequested(this);
        }
    }

    /**
     * The largest sample time loaded; the duration once loading has ended; the seek position while
     * loading restarts there.
     */
    @Override
    public final long getBufferedPositionUs() {
        if (this.loadingFinished) {
            return Long.MIN_VALUE;
        }
        if (this.pendingResetPositionUs != -9223372036854775807L) {
            return this.pendingResetPositionUs;
        }
        long largest = getLargestQueuedTimestamp(false);
        return largest == Long.MIN_VALUE ? 0L : largest;
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.loadingFinished ? Long.MIN_VALUE : getBufferedPositionUs();
    }

    @Override
    public final boolean isLoading() {
        return this.eventHandler.third != null;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
    }
}
