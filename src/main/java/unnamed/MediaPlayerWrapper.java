/*
 * A player object that tracks a numeric playback state and a shared play flag, while its
 * dimensions, position, duration and buffering calls return fixed values. setVideoPath, play and
 * pause move the state to 3, 4 and 5 and post a CallbackRunnable of kind 0, 1 or 2 to the main
 * handler. destroy returns the state to 1. setPlaybackState ties every move into or out of state 4
 * to the controller and the audio focus object.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaPlayerWrapper extends HostCallbacks {
    public BoundaryListenerAdapter playerSource;
    public ResultReceiver listenerHolder;
    /**
     * It is 1 after construction and after destroy. isPrepared treats both 1 and 2 as not ready.
     */
    public int playbackState;
    public boolean muted;
    public final ImageHashTracker controller;
    
    /**
     * Registers this instance with the controller through onRequested during construction, before
     * any path is set.
     */
    public MediaPlayerWrapper(Context context, ImageHashTracker controller) {
        super(context);
        this.playbackState = 1;
        this.muted = false;
        this.controller = controller;
        controller.onRequested(this);
    }
    
    /**
     * True only when a source exists and the state is neither 1 nor 2. For example, after
     * setVideoPath the state is 3, so this returns true.
     */
    public final boolean isPrepared() {
        return this.playbackState != 1 && this.playbackState != 2 && this.playerSource != null;
    }
    
    @Override
    public final int getCurrentPosition() {
        return 0;
    }
    
    @Override
    public final int getVideoWidth() {
        // Reports 0 once prepared and -1 before that; getVideoHeight does the same.
        if (this.isPrepared()) {
            return 0;
        }
        return -1;
    }
    
    @Override
    public final int getVideoHeight() {
        if (this.isPrepared()) {
            return 0;
        }
        return -1;
    }
    
    @Override
    public final void applyVolume() {
        if (this.playerSource != null) {
            this.audioFocus.getClass();
        }
    }
    
    @Override
    public final int getDuration() {
        return 0;
    }
    
    @Override
    public final int getBufferPercentage() {
        return 0;
    }
    
    @Override
    public final long getBytesTransferred() {
        return 0L;
    }
    
    @Override
    public final long getTotalBytes() {
        return 0L;
    }
    
    @Override
    public final long getBufferedMillis() {
        return 0L;
    }
    
    @Override
    public final String getPlayerName() {
        return StringDecoder.decode(-770680341657653L);
    }
    
    @Override
    public final void pause() {
        String message = StringDecoder.decode(-770757651068981L);
        Logger2.logVerbose(message);
        if (this.isPrepared()) {
            // The source's adapterOrProvider must hold an AtomicBoolean, which is the flag that
            // play sets. pause acts only while the flag is true, so pausing twice changes the
            // state and posts the callback only once.
            AtomicBoolean atomicBoolean = (AtomicBoolean) this.playerSource.adapterOrProvider;
            if (atomicBoolean.get()) {
                ((AtomicBoolean) this.playerSource.adapterOrProvider).set(false);
                this.setPlaybackState(5);
                Handler handler = BrowserUtils.mainHandler;
                CallbackRunnable runnable = new CallbackRunnable(this, 2);
                handler.post(runnable);
            }
        }
    }
    
    @Override
    public final void play() {
        String message = StringDecoder.decode(-770328154339381L);
        Logger2.logVerbose(message);
        // No check of the current flag: calling play twice sets state 4 twice, runs the entering
        // branch of setPlaybackState twice and posts two callbacks.
        if (this.isPrepared()) {
            ((AtomicBoolean) this.playerSource.adapterOrProvider).set(true);
            this.setPlaybackState(4);
            this.playbackStats.started = true;
            Handler handler = BrowserUtils.mainHandler;
            CallbackRunnable runnable = new CallbackRunnable(this, 1);
            handler.post(runnable);
        }
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = StringHelpers.newBuilderWith(MediaPlayerWrapper.class.getName());
        String hex = Integer.toHexString(this.hashCode());
        return StringHelpers.appendStringAndBuild(-770749061134389L, sb, hex);
    }
    
    @Override
    public final void seekTo(int positionMs) {
        String message = StringDecoder.decode(-770444118456373L);
        Logger2.logVerbose(message + positionMs);
    }
    
    @Override
    public final void setListener(ResultReceiver listener) {
        this.listenerHolder = listener;
    }
    
    @Override
    public final void setVideoPath(String videoUrl) {
        // A null path is ignored. Otherwise the parsed Uri is not kept; a new source replaces any
        // previous one, the state becomes 3 and the kind-0 callback is posted.
        if (videoUrl != null) {
            Uri uri = Uri.parse(videoUrl);
            uri.toString();
            this.playerSource = new BoundaryListenerAdapter(18);
            this.setPlaybackState(3);
            Handler handler = BrowserUtils.mainHandler;
            CallbackRunnable runnable = new CallbackRunnable(this, 0);
            handler.post(runnable);
        }
    }
    
    @Override
    public final void destroy() {
        String message = StringDecoder.decode(-768915110098997L);
        Logger2.logVerbose(message);
        // Clears the play flag and the source, and returns to state 1, only when a source exists.
        // reportStats is called either way.
        BoundaryListenerAdapter source = this.playerSource;
        if (source != null) {
            AtomicBoolean atomicBoolean = (AtomicBoolean) source.adapterOrProvider;
            atomicBoolean.set(false);
            this.playerSource = null;
            this.setPlaybackState(1);
        }
        this.controller.reportStats();
    }
    
    @Override
    public final void setScale(float x, float y) {
    }
    
    /**
     * Compares the new state with the old one before storing it. Entering 4 calls
     * controller.onFinished and marks audio playing; leaving 4 sets controller.visible to false
     * and marks audio not playing. Each branch then updates audio focus. Example: 4 to 5 takes the
     * leaving branch, 3 to 5 takes neither, and 4 to 4 takes the entering branch again.
     */
    public final void setPlaybackState(int playbackState) {
        AudioFocusController audioFocus = this.audioFocus;
        ImageHashTracker controller = this.controller;
        if (playbackState == 4) {
            controller.onFinished();
            audioFocus.playing = true;
            audioFocus.updateAudioFocus();
        } else if (this.playbackState == 4) {
            controller.visible = false;
            audioFocus.playing = false;
            audioFocus.updateAudioFocus();
        }
        this.playbackState = playbackState;
    }
}
