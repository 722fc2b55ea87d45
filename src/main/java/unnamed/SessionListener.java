package unnamed;

import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The player itself, used only from the thread of its config's looper. It keeps the playback
 * info (state), the masked index and position while a seek or playlist change is pending, the
 * playlist, and the listener set its events go to. The renderers are built elsewhere; messages
 * for them wait in rendererMessages.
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

    public SessionListener(ClientConfig config, ThreadCheckedPlayer wrapper) {
        this.config = config;
        this.wrapper = wrapper;
        this.looper = config.looper;
        this.listeners = new ListenerSet(this.looper, config.store, (listener, flags) -> { });
        this.events = this.listeners;
        this.current = new PlaybackState(Timeline.EMPTY, null, 0L, 0L, false, null);
    }

    /** Throws when called off the player's looper thread. */
    public final void verifyThread() {
        if (Thread.currentThread() != this.looper.getThread()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public final void addListener(Object listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(Object listener) {
        verifyThread();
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

    /** Keeps payload for the renderers of trackType under messageType; a newer one replaces it. */
    public final void sendRendererMessage(int trackType, int messageType, Object payload) {
        this.rendererMessages.put(trackType << 16 | messageType, payload);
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
        this.listeners.release();
        this.state.playbackState = 1;
        this.state.isLoading = false;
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
