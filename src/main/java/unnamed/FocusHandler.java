package unnamed;

/** Reacts to audio focus changes on its own thread. */
public interface FocusHandler {
    /** focusChange is one of the AudioManager.AUDIOFOCUS_ constants. */
    void onFocusChange(int focusChange);
}
