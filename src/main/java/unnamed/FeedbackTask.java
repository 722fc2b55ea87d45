package unnamed;

/** Hears the renderers of a player on its behalf and hands their news to the player's listeners. */
public final class FeedbackTask implements TrackListener {
    public final ThreadCheckedPlayer owner;

    public FeedbackTask(ThreadCheckedPlayer owner) {
        this.owner = owner;
    }
}
