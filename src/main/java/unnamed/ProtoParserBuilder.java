package unnamed;

/** Builder of a ProtoParser key template; each setter copies a built message before writing. */
public final class ProtoParserBuilder extends BaseConfig {
    public ProtoParserBuilder(GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }

    public final void setTypeUrl(String typeUrl) {
        ensureMutable();
        ProtoParser.setTypeUrl((ProtoParser) this.instance, typeUrl);
    }

    public final void setValue(ByteSequence value) {
        ensureMutable();
        ProtoParser.setValue((ProtoParser) this.instance, value);
    }

    /** Sets the output prefix type of the keys made from this template. */
    public final void setKeyData(PrefixType outputPrefixType) {
        ensureMutable();
        ProtoParser.setOutputPrefixType((ProtoParser) this.instance, outputPrefixType);
    }
}
