/*
 * Bridges an ad web view's video player to a controller interface. Player state arrives through
 * updatePlaybackState and reportStateFlags, is stored under one lock, and the getters read it back
 * under the same lock. play, pause, stop and setMuted only choose an event key and pass it to
 * sendEvent, which copies the map, adds the key and runs a TaskRunnable2 on the CPU executor. A
 * change in volume or aspect ratio also sends a transaction on the remote binder, and every update
 * queues a PlaybackStateUpdater.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class VideoPlayerBridge extends RemoteStub2 implements VideoController {
    /**
     * Guards every mutable field. Binder transactions and executor submissions happen after it is
     * released.
     */
    public final Object lock = new Object();
    public boolean soundEnabled = true;
    public ServiceProxy10 listener;
    public final AdWebViewInterface view;
    public boolean isVisible;
    public boolean isFocused;
    public boolean isFinished;
    public boolean hasStarted;
    public float aspectRatio;
    public float customVolume;
    public float volume;
    public final boolean shouldReportFocus;
    public final boolean requiresVisible;
    public int playbackState;
    public RemoteServiceProxy remoteBinder;

    public VideoPlayerBridge(AdWebViewInterface adWebView, float volume, boolean customControlsRequested, boolean shouldReportFocus) {
        this.view = adWebView;
        this.volume = volume;
        // Stored from customControlsRequested; isPlaying is true only when this and isVisible are
        // both set.
        this.requiresVisible = customControlsRequested;
        this.shouldReportFocus = shouldReportFocus;
    }

    public final void updatePlaybackState(float customVolume, float focusedVolume, int playbackState, boolean muteState, float aspectRatio) {
        boolean changed;
        boolean previousSoundEnabled;
        int previousState;
        synchronized (this.lock) {
            float previousVolume = this.volume;
            changed = true;
            // changed is false only when neither the volume nor the aspect ratio differs from the
            // stored value. For example, an unchanged volume with a ratio of 1.78 instead of 1.33
            // still counts as changed.
            if (focusedVolume == previousVolume && aspectRatio == this.aspectRatio) {
                changed = false;
            }
            this.volume = focusedVolume;
            ConfigFlag flag = AppConfig.ignoreCustomVolumeFlag;
            // With the ignore flag on, customVolume keeps its earlier value, and getDuration keeps
            // returning it.
            if (!(Boolean) SharedDefaults.INSTANCE.options.get(flag)) {
                this.customVolume = customVolume;
            }
            previousSoundEnabled = this.soundEnabled;
            this.soundEnabled = muteState;
            previousState = this.playbackState;
            this.playbackState = playbackState;
            float previousAspectRatio = this.aspectRatio;
            this.aspectRatio = aspectRatio;
            // The view is redrawn only when the ratio moves by more than 0.0001, so tiny float
            // differences do not force a redraw, even though changed uses exact equality.
            if (Math.abs(aspectRatio - previousAspectRatio) > 1.0E-4F) {
                this.view.getView().invalidate();
            }
        }

        // The transaction uses code 2 with an empty parcel and is sent outside the lock.
        if (changed) {
            try {
                BinderProxy2 binder = this.remoteBinder;
                if (binder != null) {
                    binder.transact(binder.obtainParcel(), 2);
                }
                // transact rethrows a RemoteException without declaring it.
            } catch (Exception e) {
                Logger2.logWarnException(StringDecoder.decode(-748415231195189L), e);
            }
        }

        Executor2 executor = ExecutorHolder.cpuExecutor;
        // Queued on every call, changed or not, carrying both the previous and new state and sound
        // values.
        PlaybackStateUpdater updater = new PlaybackStateUpdater(this, previousState, playbackState, previousSoundEnabled, muteState);
        executor.execute(updater);
    }

    public final void reportStateFlags(StateFlags data) {
        Object lock = this.lock;
        boolean playing = data.playing;
        boolean visible = data.visible;
        boolean focused = data.focused;
        // Only visibility and focus are stored; playing goes into the event but is not kept.
        synchronized (lock) {
            this.isVisible = visible;
            this.isFocused = focused;
        }

        String playingValue = playing ? StringDecoder.decode(-800337090836533L) : StringDecoder.decode(-799443737638965L);
        String visibleValue = visible ? StringDecoder.decode(-800328500901941L) : StringDecoder.decode(-799452327573557L);
        String focusedValue = focused ? StringDecoder.decode(-800319910967349L) : StringDecoder.decode(-799460917508149L);
        String focusedKey = StringDecoder.decode(-799469507442741L);
        String visibleKey = StringDecoder.decode(-799568291690549L);
        String playingKey = StringDecoder.decode(-800221126719541L);
        String eventKey = StringDecoder.decode(-800264076392501L);
        // One event carries three string-valued entries, each choosing between two constants by
        // its flag. The map is wrapped as unmodifiable, and sendEvent copies it before adding to
        // it.
        Map map = new android.util.ArrayMap(3);
        map.put(playingKey, playingValue);
        map.put(visibleKey, visibleValue);
        map.put(focusedKey, focusedValue);
        this.sendEvent(eventKey, Collections.unmodifiableMap(map));
    }

    public final void sendEvent(String eventKey, Map map) {
        HashMap data;
        // A null map gives an empty one. Because the copy is what gets the key entry, the caller's
        // map is never modified.
        if (map == null) {
            data = new HashMap();
        } else {
            data = new HashMap(map);
        }

        data.put(StringDecoder.decode(-748385166424117L), eventKey);
        Executor2 executor = ExecutorHolder.cpuExecutor;
        TaskRunnable2 task = new TaskRunnable2(3, this, data);
        executor.execute(task);
    }

    @Override
    public final void setMuted(boolean shouldMute) {
        // The key depends only on shouldMute, and no field changes here, so isMuted changes only
        // after the next updatePlaybackState.
        String eventKey = StringDecoder.decode(shouldMute ? -799375018162229L : -799894709205045L);
        this.sendEvent(eventKey, null);
    }

    @Override
    public final float getAspectRatio() {
        synchronized (this.lock) {
            return this.aspectRatio;
        }
    }

    @Override
    public final void play() {
        String eventKey = StringDecoder.decode(-799396492998709L);
        this.sendEvent(eventKey, null);
    }

    @Override
    public final float getDuration() {
        // Returns customVolume, which updatePlaybackState sets unless the ignore flag is on.
        synchronized (this.lock) {
            return this.customVolume;
        }
    }

    @Override
    public final float getCurrentTime() {
        // Returns the focusedVolume passed to the last updatePlaybackState, or the constructor's
        // volume before any update.
        synchronized (this.lock) {
            return this.volume;
        }
    }

    @Override
    public final int getState() {
        synchronized (this.lock) {
            return this.playbackState;
        }
    }

    @Override
    public final ServiceProxy10 getSession() {
        synchronized (this.lock) {
            return this.listener;
        }
    }

    @Override
    public final void pause() {
        String eventKey = StringDecoder.decode(-800345680771125L);
        this.sendEvent(eventKey, null);
    }

    @Override
    public final boolean isLooping() {
        Object lock = this.lock;
        // isPlaying takes the lock itself, so it is called before this method's lock.
        // Autoplay needs not eligible, focused, and shouldReportFocus together.
        boolean eligible = this.isPlaying();
        synchronized (lock) {
            return !eligible && this.isFocused && this.shouldReportFocus;
        }
    }

    @Override
    public final void stop() {
        String eventKey = StringDecoder.decode(-799422262802485L);
        this.sendEvent(eventKey, null);
    }

    @Override
    public final boolean isPlaying() {
        synchronized (this.lock) {
            return this.requiresVisible && this.isVisible;
        }
    }

    @Override
    public final boolean isMuted() {
        synchronized (this.lock) {
            // Returns the last muteState passed to updatePlaybackState, and true before any
            // update.
            return this.soundEnabled;
        }
    }

    @Override
    public final void setSession(ServiceProxy10 listener) {
        synchronized (this.lock) {
            this.listener = listener;
        }
    }
}
