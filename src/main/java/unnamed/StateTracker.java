package unnamed;

/**
 * A tracker that a flag switches on and off: enabled says whether it is on, and update() runs its update,
 * which FlagListener calls right after switching it on. Subclasses supply the update.
 */
public abstract class StateTracker {
    public boolean enabled;

    public abstract void update();
}
