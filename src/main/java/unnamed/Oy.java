package unnamed;

/** The contexts of one ad session, by kind: f the loader's own context, g the caller's. */
public final class Oy {
    public final int kind;
    public Object f;
    public Object g;

    public Oy(int kind) {
        this.kind = kind;
    }
}
