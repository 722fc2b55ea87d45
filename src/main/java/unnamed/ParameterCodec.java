package unnamed;

/** Codec for key parameters; kind picks the format. */
public final class ParameterCodec {
    public final int kind;

    public ParameterCodec(int kind) {
        this.kind = kind;
    }
}
