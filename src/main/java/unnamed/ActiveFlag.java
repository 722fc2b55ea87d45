package unnamed;

/** The state of a job with no handlers yet: new (not active) or active. */
public final class ActiveFlag implements ActivityHandle {
    public final boolean active;

    public ActiveFlag(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    /** An empty state has no handler list. */
    @Override
    public final AlwaysActiveStateful getHandle() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + "}";
    }
}
