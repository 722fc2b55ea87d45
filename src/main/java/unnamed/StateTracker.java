package unnamed;

/**
 * A tracker that a flag switches on and off: j says whether it is on, and a() runs its update,
 * which FlagListener calls right after switching it on. Subclasses supply the update.
 */
public abstract class StateTracker {
    public boolean j;

    public abstract void a();
}
