package unnamed;

/** A web message in compat form: its data (text or array buffer) and the ports it carries. */
public final class CompatWebMessage {
    public final Object data;
    public final AdHolder2[] ports;

    public CompatWebMessage(String data, AdHolder2[] ports) {
        this.data = data;
        this.ports = ports;
    }

    public CompatWebMessage(byte[] data, AdHolder2[] ports) {
        this.data = data;
        this.ports = ports;
    }

    /** The text of a text message; null for an array buffer. */
    public String getData() {
        return this.data instanceof String ? (String) this.data : null;
    }

    public byte[] getArrayBuffer() {
        return this.data instanceof byte[] ? (byte[]) this.data : null;
    }
}
