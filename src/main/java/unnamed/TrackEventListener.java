package unnamed;

import android.media.AudioTrack;

/** Passes an audio track's stream events on to the owner of its callbacks. */
public final class TrackEventListener extends AudioTrack.StreamEventCallback {
    public final AudioTrackCallbacks callbacks;

    public TrackEventListener(AudioTrackCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onDataRequest(AudioTrack track, int sizeInFrames) {
        this.callbacks.listener.onStreamEvent(track);
    }

    @Override
    public void onTearDown(AudioTrack track) {
        this.callbacks.listener.onStreamEvent(track);
    }
}
