package unnamed;

/** Told when a player component closes; component leads to the analytics of its engine. */
public final class CloseListener {
    public Resolver component;
}
