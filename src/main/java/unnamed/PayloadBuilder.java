/*
 * Builder whose setters each call ensureMutable first and then write one field into the wrapped
 * KeyInfo2 instance. setValue writes the kind, setData the name, and setOptions the value bytes.
 */
package unnamed;

public final class PayloadBuilder extends BaseConfig {
    public final void setValue(KeyKind config) {
        ensureMutable();
        KeyInfo2.setKind((KeyInfo2) this.instance, config);
    }

    public final void setData(String value) {
        ensureMutable();
        KeyInfo2.setName((KeyInfo2) this.instance, value);
    }

    public final void setOptions(ByteSequence bytes) {
        ensureMutable();
        KeyInfo2.setValue((KeyInfo2) this.instance, bytes);
    }

    public PayloadBuilder(GeneratedMessageLite2 builder) {
        super(builder);
    }
}
