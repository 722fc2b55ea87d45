package unnamed;

/** A serialized key: its key data, the type URL it is looked up by, and its id requirement. */
public final class ProtoStream {
    public final ProtoParser serialization;
    public final Metadata bytes;
    /** The key id when the output prefix needs one, else null. */
    public final Integer id;

    public ProtoStream(ProtoParser serialization, Metadata typeUrl) {
        this(serialization, typeUrl, null);
    }

    public ProtoStream(ProtoParser serialization, Metadata typeUrl, Integer id) {
        this.serialization = serialization;
        this.bytes = typeUrl;
        this.id = id;
    }

    public static ProtoStream create(ProtoParser keyData) {
        return new ProtoStream(keyData, ProtoFieldMap.of(keyData.getTypeUrl()));
    }
}
