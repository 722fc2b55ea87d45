package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.UncheckedIOException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The player itself, used only from the thread of its config's looper. It keeps the playback
 * info (state), the masked index and position while a seek or playlist change is pending, the
 * playlist, and the listener set its events go to. The renderers come from the config's renderers
 * factory; messages for them wait in rendererMessages. The media is loaded, read and timed on a
 * playback thread (Playback), whose state comes back to this thread through applyState.
 */
public final class SessionListener {
    /** Static reads callers make before building an event; all name this one value. */
    public static final int BASE_VALUE = 0;
    public static final int BASE = BASE_VALUE;
    public static final int VALUE = BASE_VALUE;
    public static final int defaultFlags = BASE_VALUE;
    public static final int INIT_TRIGGER = BASE_VALUE;
    public static final int eventCounter = BASE_VALUE;

    public final ClientConfig config;
    public final ThreadCheckedPlayer wrapper;
    public final Looper looper;
    public final ListenerSet listeners;
    public final ListenerSet events;
    public PlayerEventCollector eventDispatcher;
    /** Collects the renderers' events for the analytics listeners. */
    public EventCollector queue;
    /** The collector the video renderer's events go to. */
    public EventCollector eventReporter;
    public final AudioFocus audioFocus = new AudioFocus();
    public final SparseArray<Object> rendererMessages = new SparseArray<>();
    public final List playlist = new ArrayList();
    public PlayerInfo state = new PlayerInfo();
    public PlaybackState current;
    public final PlayerState window = new PlayerState();
    public final PositionInfo period = new PositionInfo();
    public final PositionInfo startPosition = new PositionInfo();
    public Object videoOutput;
    public boolean enabled;
    public float volume = 1.0F;
    /** Playback-info updates still on their way from the playback thread. */
    public int pendingBuffers;
    /** The discontinuity reason held until the pending updates drain. */
    public int pendingPosition;
    public boolean hasPendingPosition;
    /** The masked item index, -1 when none is masked. */
    public int currentIndex = -1;
    /** The masked position in ms, used while the timeline is empty. */
    public long currentPositionUs;
    public boolean released;
    /** The renderers, audio first, then video. */
    public final RendererConfig[] renderers;
    public final Handler appHandler;
    /** Hears the renderers for the player; the video size reaches the listeners through it. */
    public final FeedbackTask componentListener;
    public BaseMediaSource mediaSource;
    public boolean playWhenReady;
    public Playback playback;

    public SessionListener(ClientConfig config, ThreadCheckedPlayer wrapper) {
        this.config = config;
        this.wrapper = wrapper;
        this.looper = config.looper;
        // Each listener (the collector) is told when an iteration of events has reached it.
        this.listeners = new ListenerSet(this.looper, config.store, new AidlProxy(0));
        this.events = this.listeners;
        this.current = new PlaybackState(Timeline.EMPTY, null, 0L, 0L, false, null);
        this.appHandler = new Handler(this.looper);
        // The analytics collector hears the player's events and hands them to its own listeners.
        this.queue = new EventCollector();
        this.eventReporter = this.queue;
        this.eventDispatcher = this.queue;
        this.listeners.add(this.queue);
        this.componentListener = new FeedbackTask(wrapper);
        this.renderers = ((ResponseHolder) config.clock.owner).createRenderers(this.appHandler, this.componentListener, this.componentListener);
    }

    /** The one item to play; prepare starts loading it. */
    public final void setMediaSource(BaseMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    /**
     * Starts the playback thread on the media source, at the position of a seek made before;
     * playback waits for setPlayWhenReady.
     */
    public final void prepare() {
        if (this.playback != null || this.mediaSource == null) {
            return;
        }
        this.state.playbackState = 2;
        this.playback = new Playback(this, this.mediaSource, this.renderers);
        this.playback.handler.sendEmptyMessage(0);
        this.playback.handler.obtainMessage(3, ArraySearch.msToUs(this.currentPositionUs)).sendToTarget();
        setPlayWhenReady(this.playWhenReady);
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (this.playback != null) {
            this.playback.handler.obtainMessage(1, playWhenReady ? 1 : 0, 0).sendToTarget();
        }
    }

    /**
     * Takes the playback thread's report: the timeline, position, buffered position, loading and
     * state. The collector hears a state change and an error, and tells its listeners.
     */
    public final void onPlaybackInfo(Timeline timeline, long positionUs, long bufferedPositionUs, boolean loading,
            int playbackState, Exception error) {
        if (this.released) {
            return;
        }
        PeriodId periodId = timeline.isEmpty() ? null : new PeriodId(timeline.getUidOfPeriod(0), 0L, -1);
        this.state.bufferedPosition = bufferedPositionUs;
        this.state.totalBufferedDuration = Math.max(0L, bufferedPositionUs - positionUs);
        this.state.isLoading = loading;
        int oldState = this.state.playbackState;
        this.state.playbackState = playbackState;
        if (playbackState != oldState) {
            this.listeners.queueEvent(4, listener -> {
                EventCollector collector = (EventCollector) listener;
                collector.dispatch(collector.currentParams(), 4, new StateEvent(playbackState));
            });
        }
        if (error != null) {
            PlayerException failure = new PlayerException(0, error, 2000);
            this.listeners.queueEvent(10, listener -> {
                EventCollector collector = (EventCollector) listener;
                SessionParams eventTime = collector.currentEventTime();
                collector.sendEvent(eventTime, 10, new FieldWriter(eventTime, failure));
            });
        }
        applyState(new PlaybackState(timeline, periodId, positionUs, positionUs, loading, null), 0, false, 0, positionUs, 0);
    }

    /** Throws when called off the player's looper thread. */
    public final void verifyThread() {
        if (Thread.currentThread() != this.looper.getThread()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Adds listener to the collector's listeners, which hear the player's events from it. */
    public final void addListener(Object listener) {
        this.queue.listeners.add(listener);
    }

    /** Removes listener from the player's listeners and from its collector's. */
    public final void removeListener(Object listener) {
        verifyThread();
        this.queue.listeners.remove(listener);
        Iterator it = this.listeners.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder holder = (ListenerHolder) it.next();
            if (holder.listener.equals(listener)) {
                holder.released = true;
                this.listeners.listeners.remove(holder);
            }
        }
    }

    /** Masks the seek until the playback thread reports it: index and position are kept here. */
    public final void seekTo(int index, long positionMs) {
        verifyThread();
        if (index < 0) {
            throw new IllegalArgumentException();
        }
        Timeline timeline = this.state.timeline;
        if (!timeline.isEmpty() && index >= timeline.getWindowCount()) {
            return;
        }
        this.pendingBuffers++;
        this.currentIndex = index;
        this.currentPositionUs = positionMs;
        if (this.playback != null) {
            this.playback.handler.obtainMessage(3, ArraySearch.msToUs(positionMs)).sendToTarget();
        }
    }

    /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public final int getStatus() {
        verifyThread();
        return this.state.playbackState;
    }

    public final int getCurrentItemIndex() {
        verifyThread();
        PlayerInfo info = this.state;
        if (info.timeline.isEmpty() || info.playingId == null) {
            return this.currentIndex == -1 ? 0 : this.currentIndex;
        }
        return info.timeline.getPeriodByUid(info.playingId.periodUid, this.period).windowIndex;
    }

    public final PlayerInfo getPlayerInfo() {
        verifyThread();
        return this.state;
    }

    public final boolean isPlayingAd() {
        verifyThread();
        return this.state.playingId != null && this.state.playingId.isAd();
    }

    /** The playing position in ms; the masked position while the timeline is empty. */
    public final long getCurrentLiveOffset() {
        verifyThread();
        if (this.state.timeline.isEmpty()) {
            return this.currentPositionUs;
        }
        return ArraySearch.usToMs(this.current.positionUs);
    }

    public final long getTotalBufferedDuration() {
        verifyThread();
        return ArraySearch.usToMs(this.state.totalBufferedDuration);
    }

    public final boolean isLoading() {
        verifyThread();
        return this.state.isLoading;
    }

    /**
     * Keeps payload for the renderers of trackType under messageType (a newer one replaces it) and
     * hands it to them.
     */
    public final void sendRendererMessage(int trackType, int messageType, Object payload) {
        this.rendererMessages.put(trackType << 16 | messageType, payload);
        for (RendererConfig renderer : this.renderers) {
            if (renderer.trackType == trackType) {
                renderer.handle(messageType, payload);
            }
        }
    }

    /**
     * Takes the playback thread's new state. The masked index and position are dropped once the
     * timeline is known, and listeners get what was queued.
     */
    public final void applyState(PlaybackState newState, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int oldIndex) {
        this.current = newState;
        this.state.timeline = newState.timeline;
        this.state.playingId = newState.period;
        this.state.loadingId = newState.period;
        if (!newState.timeline.isEmpty()) {
            this.currentIndex = -1;
        }
        this.listeners.flushEvents();
    }

    public final void release() {
        verifyThread();
        this.released = true;
        if (this.playback != null) {
            this.playback.handler.sendEmptyMessage(4);
        }
        this.listeners.release();
        this.state.playbackState = 1;
        this.state.isLoading = false;
    }

    /**
     * The playback thread: prepares the source and its one period, has the renderers' tracks
     * selected, keeps the period loading, and every 10 ms moves the position on by the clock while
     * ready and playing, reading each selected stream up to it. Ready once enough is buffered (or
     * loading has ended), ended once loading has ended, the streams are read out and the position
     * has reached the duration.
     */
    public static final class Playback implements Handler.Callback, MediaPeriodCallback {
        /** Buffered media needed ahead of the position to leave buffering. */
        public static final long MIN_BUFFER_US = 500000L;
        public final SessionListener player;
        public final BaseMediaSource source;
        public final RendererConfig[] renderers;
        public final HandlerThread thread = new HandlerThread("Playback");
        public final Handler handler;
        public MediaPeriod period;
        public boolean prepared;
        public SampleReader[] streams;
        public boolean[] streamEnded;
        /** Per stream, the time of a sample read but not yet due, or Long.MIN_VALUE. */
        public long[] pendingSampleUs;
        public final ChannelInfo formatHolder = new ChannelInfo(0);
        public final GrowableBuffers buffer = new GrowableBuffers(1);
        public boolean playWhenReady;
        public int playbackState = 2;
        public long positionUs;
        /** The clock time and position the position runs on from while playing. */
        public long clockStartMs;
        public long clockStartPositionUs;
        public boolean released;

        public Playback(SessionListener player, BaseMediaSource source, RendererConfig[] renderers) {
            this.player = player;
            this.source = source;
            this.renderers = renderers;
            this.thread.start();
            this.handler = new Handler(this.thread.getLooper(), this);
        }

        @Override
        public final boolean handleMessage(Message msg) {
            if (this.released) {
                return true;
            }
            switch (msg.what) {
                case 0:
                    this.source.prepareSource(null);
                    this.period = this.source.createPeriod(new MediaPeriodId(SinglePeriodTimeline.UID, 0L), new BufferAllocator(), 0L);
                    this.period.prepare(this, 0L);
                    this.period.continueLoading(new LoadingInfo(new LoadingInfoBuilder()));
                    this.handler.sendEmptyMessage(2);
                    break;
                case 1:
                    updatePosition();
                    this.playWhenReady = msg.arg1 == 1;
                    startClock();
                    break;
                case 2:
                    doSomeWork();
                    break;
                case 3:
                    this.positionUs = (Long) msg.obj;
                    if (this.prepared) {
                        this.period.seekToUs(this.positionUs);
                        java.util.Arrays.fill(this.pendingSampleUs, Long.MIN_VALUE);
                        java.util.Arrays.fill(this.streamEnded, false);
                    }
                    startClock();
                    if (this.playbackState == 4) {
                        this.playbackState = 2;
                        this.handler.sendEmptyMessage(2);
                    }
                    break;
                default:
                    this.released = true;
                    this.handler.removeCallbacksAndMessages(null);
                    if (this.period != null) {
                        this.source.releaseSource(this.period);
                    }
                    this.thread.quit();
            }
            return true;
        }

        /**
         * Selects for each renderer the first group whose format it supports at all; the size of
         * the first video format goes to the listeners.
         */
        @Override
        public final void onPrepared(MediaPeriod period) {
            TrackGroupArray groups = period.getTrackGroups();
            int count = this.renderers.length;
            SampleStream[] selections = new SampleStream[count];
            boolean[] taken = new boolean[groups.groups.size()];
            for (int r = 0; r < count; r++) {
                for (int g = 0; g < taken.length && selections[r] == null; g++) {
                    TrackGroup group = (TrackGroup) groups.groups.get(g);
                    if (!taken[g] && (this.renderers[r].getFormatSupport(group.formats[0]) & 7) != 0) {
                        taken[g] = true;
                        selections[r] = new TrackSelection(group);
                    }
                }
            }
            this.streams = new SampleReader[count];
            this.streamEnded = new boolean[count];
            this.pendingSampleUs = new long[count];
            java.util.Arrays.fill(this.pendingSampleUs, Long.MIN_VALUE);
            this.positionUs = period.selectTracks(selections, new boolean[count], this.streams, new boolean[count], this.positionUs);
            this.prepared = true;
            for (int g = 0; g < taken.length; g++) {
                Config2 format = ((TrackGroup) groups.groups.get(g)).formats[0];
                if (format.width != -1 && format.height != -1) {
                    this.player.appHandler.post(new DispatchTask(14, this.player.componentListener, new VideoDimensions(1.0F, format.width, format.height)));
                    break;
                }
            }
        }

        @Override
        public final void onContinueLoadingRequested(SequenceableLoader source) {
            source.continueLoading(new LoadingInfo(new LoadingInfoBuilder()));
        }

        public final void startClock() {
            this.clockStartMs = SystemClock.elapsedRealtime();
            this.clockStartPositionUs = this.positionUs;
        }

        /** While ready and playing, the position runs with the clock, up to the duration. */
        public final void updatePosition() {
            if (this.playbackState == 3 && this.playWhenReady) {
                long durationUs = durationUs();
                this.positionUs = this.clockStartPositionUs + ArraySearch.msToUs(SystemClock.elapsedRealtime() - this.clockStartMs);
                if (durationUs != TimestampAdjuster2.TIME_UNSET) {
                    this.positionUs = Math.min(this.positionUs, durationUs);
                }
            }
        }

        public final long durationUs() {
            Timeline timeline = this.source.timeline;
            return timeline == null || timeline.isEmpty() ? TimestampAdjuster2.TIME_UNSET : timeline.getWindow(0, new PlayerState(), 0L).durationUs;
        }

        /** Reads each selected stream's samples that are due at the position; true once all have ended. */
        public final boolean render() {
            boolean allEnded = true;
            for (int i = 0; i < this.streams.length; i++) {
                SampleReader stream = this.streams[i];
                while (stream != null && !this.streamEnded[i] && this.pendingSampleUs[i] <= this.positionUs) {
                    int result = stream.readData(this.formatHolder, this.buffer, 0);
                    if (result == -3) {
                        break;
                    } else if (result == -4 && this.buffer.hasFlag(4)) {
                        this.streamEnded[i] = true;
                    } else if (result == -4) {
                        this.pendingSampleUs[i] = this.buffer.sizeLimit;
                    }
                }
                allEnded &= stream == null || this.streamEnded[i];
            }
            return allEnded;
        }

        public final void doSomeWork() {
            Exception error = null;
            try {
                this.period.maybeThrowPrepareError();
            } catch (UncheckedIOException e) {
                error = e.getCause();
                this.playbackState = 1;
            }
            long bufferedUs = this.prepared ? this.period.getBufferedPositionUs() : 0L;
            boolean loadingEnded = bufferedUs == Long.MIN_VALUE;
            long durationUs = durationUs();
            if (loadingEnded) {
                bufferedUs = durationUs;
            }
            if (error == null && this.prepared) {
                updatePosition();
                boolean streamsEnded = render();
                int newState;
                if (loadingEnded && streamsEnded && (durationUs == TimestampAdjuster2.TIME_UNSET || this.positionUs >= durationUs)) {
                    newState = 4;
                } else if (loadingEnded || bufferedUs >= this.positionUs + MIN_BUFFER_US) {
                    newState = 3;
                } else {
                    newState = 2;
                }
                if (newState == 3 && this.playbackState != 3) {
                    startClock();
                }
                this.playbackState = newState;
            }
            Timeline timeline = this.source.timeline == null ? Timeline.EMPTY : this.source.timeline;
            long positionUs = this.positionUs;
            long buffered = bufferedUs;
            int state = this.playbackState;
            Exception failure = error;
            boolean loading = this.period.isLoading();
            this.player.appHandler.post(() -> this.player.onPlaybackInfo(timeline, positionUs, buffered, loading, state, failure));
            if (state == 2 || state == 3) {
                this.handler.sendEmptyMessageDelayed(2, 10L);
            }
        }
    }

    /**
     * Hears audio focus changes and keeps the volume multiplier they imply: a loss that may duck
     * lowers it to 0.2, anything else puts it back to 1.
     */
    public static final class AudioFocus implements FocusHandler {
        public float volumeMultiplier = 1.0F;

        @Override
        public void onFocusChange(int focusChange) {
            this.volumeMultiplier = focusChange == -3 ? 0.2F : 1.0F;
        }
    }
}
