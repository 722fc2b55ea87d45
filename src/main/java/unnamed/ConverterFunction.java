package unnamed;

/** Converter between a key format and its serialized form; kind picks which one. */
public final class ConverterFunction {
    public final int kind;

    public ConverterFunction(int kind) {
        this.kind = kind;
    }
}
