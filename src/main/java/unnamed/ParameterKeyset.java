package unnamed;

/** A key made from ConstrainedValue parameters, its key bytes, its output prefix and its id (null for none). */
public final class ParameterKeyset extends KeyBase {
    public final ConstrainedValue parameters;
    public final ActionWrapper keyBytes;
    public final ByteArrayWrapper outputPrefix;
    public final Integer idRequirement;

    public ParameterKeyset(ConstrainedValue parameters, ActionWrapper keyBytes, ByteArrayWrapper outputPrefix, Integer idRequirement) {
        super(25);
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
