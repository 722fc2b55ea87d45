package unnamed;

/** Settings a playback starts with. */
public interface PlaybackParams {
}
