/*
 * Two playback callbacks. ListenerDispatcher forwards onPlay and ignores onPause2.
 */
package unnamed;

public interface PlaybackCallbacks {
  void onPlay();

  void onPause2();
}
