package unnamed;

/** Parameters of a key kept outside the app: its address (value) and its output prefix. */
public final class ProtoKeyRequest extends KeyParameters {
    public final String value;
    public final OutputPrefix outputPrefix;

    public ProtoKeyRequest(String value, OutputPrefix outputPrefix) {
        super(0);
        this.value = value;
        this.outputPrefix = outputPrefix;
    }

    @Override
    public boolean hasIdRequirement() {
        return outputPrefix != OutputPrefix.UNPREFIXED;
    }
}
