/*
 * Playback contract: duration, position, playing state, seeking and callback registration.
 */
package unnamed;

public interface PlaybackControl {

	long getDuration();

	long getPosition();

	boolean isPlaying();

	void seekTo(long position);

	boolean registerListener(PlaybackCallbacks playbackListener);
}
