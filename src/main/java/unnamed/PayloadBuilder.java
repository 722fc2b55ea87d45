package unnamed;

/**
 * Each setter calls ensureMutable before writing to the wrapped instance; new setters need the
 * same order.
 */
public final class PayloadBuilder extends BaseConfig {
    public final void setValue(ValueMessage config) {
        ensureMutable();
        ProtoParser.setValue((ProtoParser) this.instance, config);
    }

    public final void setData(String value) {
        ensureMutable();
        ProtoParser.setData((ProtoParser) this.instance, value);
    }

    public final void setOptions(ByteSequence bytes) {
        ensureMutable();
        ProtoParser.setOptions((ProtoParser) this.instance, bytes);
    }

    public PayloadBuilder(GeneratedMessageLite2 builder) {
        super(builder);
    }
}
