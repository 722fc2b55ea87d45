package unnamed;

/** Gives an ad component the bindings of one kind. */
public final class TypedModule {
    public final int kind;

    public TypedModule(int kind) {
        this.kind = kind;
    }
}
