package unnamed;

/**
 * An AES-CTR-HMAC key: the AES key bytes (keyTemplate), the HMAC key bytes (primitiveKey), its
 * parameters and the output prefix (suffix) its ciphertexts start with.
 */
public final class HmacRequest extends AdEventListener2 {
    public final Params params;
    public final ActionWrapper keyTemplate;
    public final ActionWrapper primitiveKey;
    public final ByteArrayWrapper suffix;

    public HmacRequest(Params params, ActionWrapper keyTemplate, ActionWrapper primitiveKey, ByteArrayWrapper suffix) {
        this.params = params;
        this.keyTemplate = keyTemplate;
        this.primitiveKey = primitiveKey;
        this.suffix = suffix;
    }

    /** The AES key size and the MAC's hash and tag size, in bytes. */
    public static final class Params {
        public final int keySize;
        public final String hash;
        public final int tagSize;

        public Params(int keySize, String hash, int tagSize) {
            this.keySize = keySize;
            this.hash = hash;
            this.tagSize = tagSize;
        }
    }
}
