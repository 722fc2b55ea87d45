/*
 * Runnable snapshot of one playback transition: run turns the old and new state and mute values
 * into listener calls. All of it runs under the bridge lock, and all calls are skipped when the
 * bridge has no listener. The only exception is the end notice to the bridge view.
 */
package unnamed;

import android.os.Parcel;

/**
 * A class that dispatches playback state update events
 */
public final class PlaybackStateUpdater implements Runnable {
    public final VideoPlayerBridge bridge;
    public final int previousState;
    public final int newState;
    public final boolean previouslyMuted;
    public final boolean muted;

    public PlaybackStateUpdater(VideoPlayerBridge videoPlayerBridge, int previousState, int newState,
            boolean previouslyMuted, boolean muted) {
        this.bridge = videoPlayerBridge;
        this.previousState = previousState;
        this.newState = newState;
        this.previouslyMuted = previouslyMuted;
        this.muted = muted;
    }

    @Override
    public final void run() {
        VideoPlayerBridge bridge = this.bridge;
        int previousState = this.previousState;
        int newState = this.newState;
        boolean previouslyMuted = this.previouslyMuted;
        boolean muted = this.muted;
        // Holding bridge.lock makes the hasStarted read and update atomic against other code
        // locked on it.
        synchronized (bridge.lock) {
            boolean started = bridge.hasStarted;
            // The first change into state 1 also reports the start of playback.
            boolean firstStart = !started && newState == 1;
            boolean stateChanged = previousState != newState;
            // Example: previous 2, new 1 sets play. If hasStarted was false, onStart is sent
            // first. Previous 1, new 1 sends no state event, so only the mute check can fire.
            boolean play = stateChanged && newState == 1;
            boolean pause = stateChanged && newState == 2;
            boolean end = stateChanged && newState == 3;
            // Once true, hasStarted stays true.
            bridge.hasStarted = started || firstStart;
            try {
                if (firstStart) {
                    ServiceProxy10 callbacks = bridge.listener;
                    if (callbacks != null) {
                        callbacks.onStart();
                    }
                }
                if (play) {
                    ServiceProxy10 callbacks = bridge.listener;
                    if (callbacks != null) {
                        // Play is sent as one-way transaction code 2 with an empty parcel.
                        callbacks.transactOneway(callbacks.obtainParcel(), 2);
                    }
                }
                if (pause) {
                    ServiceProxy10 callbacks = bridge.listener;
                    if (callbacks != null) {
                        callbacks.onPause();
                    }
                }
                if (end) {
                    ServiceProxy10 callbacks = bridge.listener;
                    if (callbacks != null) {
                        callbacks.onStop();
                    }
                    // The view is told of the end even when no listener is set.
                    bridge.view.onPlaybackEnded();
                }
                if (previouslyMuted != muted) {
                    ServiceProxy10 callbacks = bridge.listener;
                    if (callbacks != null) {
                        Parcel parcel = callbacks.obtainParcel();
                        // The mute change is sent as int 1 or 0 in one-way transaction code 5.
                        parcel.writeInt(muted ? 1 : 0);
                        callbacks.transactOneway(parcel, 5);
                    }
                }
                // The binder calls rethrow a RemoteException without declaring it.
            } catch (Exception e) {
                // The exception is only logged, and any events after the failing call in this run
                // are skipped.
                Logger2.logWarnException(StringDecoder.decode(-799692845742133L), e);
            }
        }
    }
}
