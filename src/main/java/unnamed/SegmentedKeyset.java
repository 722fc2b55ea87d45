package unnamed;

/** A key made from SizedSegment2 parameters, its key bytes, its output prefix and its id (null for none). */
public final class SegmentedKeyset extends KeyBase {
    public final SizedSegment2 parameters;
    public final ActionWrapper keyBytes;
    public final ByteArrayWrapper outputPrefix;
    public final Integer idRequirement;

    public SegmentedKeyset(SizedSegment2 parameters, ActionWrapper keyBytes, ByteArrayWrapper outputPrefix, Integer idRequirement) {
        super(25);
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
