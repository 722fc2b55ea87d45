package unnamed;

/** Converter used by the key type registry's formats; kind picks which one. */
public final class PrefixFactory {
    public final int kind;

    public PrefixFactory(int kind) {
        this.kind = kind;
    }
}
