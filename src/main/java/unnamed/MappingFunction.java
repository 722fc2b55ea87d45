package unnamed;

/** One conversion of a key format registry entry; kind names the conversion. */
public final class MappingFunction {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }
}
