package unnamed;

/**
 * Sizes in bytes of the key, nonce, IV and tag of a cipher, with its label and key mode.
 */
public final class CipherParameters {
    public final int keySize;
    public final int nonceSize;
    public final int ivSize;
    public final int tagSize;
    public final Label4 label;
    public final KeyMode mode;

    public CipherParameters(int keySize, int nonceSize, int ivSize, int tagSize, Label4 label, KeyMode mode) {
        this.keySize = keySize;
        this.nonceSize = nonceSize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.label = label;
        this.mode = mode;
    }
}
