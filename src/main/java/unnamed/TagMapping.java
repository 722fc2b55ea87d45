package unnamed;

/** Registers the conversion for serialized objects under one type tag. */
public final class TagMapping {
    public final ByteSequence tag;
    public final MappingFunction function;

    public TagMapping(ByteSequence tag, MappingFunction function) {
        this.tag = tag;
        this.function = function;
    }
}
