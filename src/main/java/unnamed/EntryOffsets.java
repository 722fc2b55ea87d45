package unnamed;

/**
 * A seek table read from a stream header: for kind 21 the sample number of each seek point and
 * the byte offset where it starts, as two long arrays of the same length.
 */
public final class EntryOffsets {

    public final int kind;
    public final Object sampleNumbers;
    public final Object offsets;

    public EntryOffsets(int kind, Object sampleNumbers, Object offsets) {
        this.kind = kind;
        this.sampleNumbers = sampleNumbers;
        this.offsets = offsets;
    }
}
