package unnamed;

/**
 * Where a video renderer's events go: the player's listener they reach, null until the renderer
 * is attached.
 */
public final class PlaybackOwner {
    public PlayerCallback session;
}
