package unnamed;

/** An AES-EAX key: its key bytes (target), its parameters (source) and its output prefix (options). */
public final class CiphertextParams extends AdEventListener2 {
    public final CipherParameters source;
    public final ActionWrapper target;
    public final ByteArrayWrapper options;

    public CiphertextParams(CipherParameters source, ActionWrapper target, ByteArrayWrapper options) {
        this.source = source;
        this.target = target;
        this.options = options;
    }
}
