package unnamed;

/**
 * Parameters known only by their serialized key template, for a type URL no parser is registered
 * for.
 */
public final class LegacyProtoMessage extends KeyParameters {
    public final ProtoStream serialization;

    public LegacyProtoMessage(ProtoStream serialization) {
        super(0);
        this.serialization = serialization;
    }

    /** Keys carry an id in their output unless the template asks for a raw output. */
    @Override
    public boolean hasIdRequirement() {
        return serialization.serialization.getPrefixType() != PrefixType.RAW;
    }
}
