package unnamed;

/** Gives an ad component one fixed flag; kind names the binding. */
public final class FlagModule {
    public final int kind;
    public final boolean value;

    public FlagModule(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
