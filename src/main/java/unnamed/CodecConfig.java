package unnamed;

/** Colour information of a video format; -1 marks an unset value. */
public final class CodecConfig {
    /** BT.709 colour space, limited range, SDR transfer. */
    public static final CodecConfig DEFAULT = new CodecConfig(1, 2, 3);

    public final int colorSpace;
    public final int colorRange;
    /** The transfer function; 6 is PQ and 7 is HLG. */
    public final int chroma;

    public CodecConfig(int colorSpace, int colorRange, int chroma) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.chroma = chroma;
    }

    /** True when space, range and transfer are all set. */
    public final boolean isComplete() {
        return this.colorSpace != -1 && this.colorRange != -1 && this.chroma != -1;
    }
}
