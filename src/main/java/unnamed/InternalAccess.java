package unnamed;

/** A marker handed to internal calls; kind tells the call site it was made for. */
public final class InternalAccess {
    public final int kind;

    public InternalAccess(int kind) {
        this.kind = kind;
    }
}
