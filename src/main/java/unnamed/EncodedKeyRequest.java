package unnamed;

/** A key whose bytes are keyTemplate and whose ciphertexts start with encodedKey. */
public final class EncodedKeyRequest extends AdEventListener2 {
    public final ActionWrapper keyTemplate;
    public final ByteArrayWrapper encodedKey;

    public EncodedKeyRequest(ActionWrapper keyTemplate, ByteArrayWrapper encodedKey) {
        this.keyTemplate = keyTemplate;
        this.encodedKey = encodedKey;
    }
}
