package unnamed;

/** Boxes an unfinished state so it can be told apart from a result value. */
public final class StateBox {
    public final ActivityHandle value;

    public StateBox(ActivityHandle value) {
        this.value = value;
    }
}
