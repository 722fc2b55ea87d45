package unnamed;

/**
 * The audio side of a player's event listener: it holds its owner, the player's listener part,
 * and that one holds the player session whose skip-silence state it updates.
 */
public class PlayerCallback {
    public PlayerCallback owner;
    public SessionListener session;
    /** As the listener a ReportSink posts to: the player whose queue collects the events. */
    public SessionListener target;
    /** As the listener a PlaybackOwner posts video events to: the player. */
    public SessionListener engine;
}
