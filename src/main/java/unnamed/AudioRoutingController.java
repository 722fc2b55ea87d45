package unnamed;

/**
 * Hands a video renderer's events to the player: the renderer side holds its owner, the player's
 * listener part, and that one holds the player itself as listener.
 */
public class AudioRoutingController {
    public AudioRoutingController owner;
    public SessionListener listener;
}
