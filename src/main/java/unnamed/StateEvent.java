package unnamed;

/** An event for stream listeners: each is told the new state, kind. payload is what caused it, if known. */
public final class StateEvent implements ValueCallback3 {
    public final int kind;
    public final Object payload;

    public StateEvent(int kind) {
        this(kind, null);
    }

    public StateEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object listener) {
        ((StreamListener) listener).onStateChanged(this.kind);
    }
}
