package unnamed;

/** Hands a listener's events on; the kind says which events, secondary an optional extra. */
public final class SimpleDispatcher {
    public final Object primary;
    public final Object secondary;
    public final int kind;

    public SimpleDispatcher(Object primary, Object secondary, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }
}
