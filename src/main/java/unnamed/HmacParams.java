package unnamed;

/**
 * MAC settings for a decryptor: the MAC, the tag length it outputs, the bytes that lead every
 * tag and the salt appended to the MAC input. Key and salt are empty here.
 */
public final class HmacParams {
    public final KeyedMac macFunction;
    public final int outputLength;
    public final byte[] key = new byte[0];
    public final byte[] salt = new byte[0];

    public HmacParams(KeyedMac macFunction, int outputLength) {
        this.macFunction = macFunction;
        this.outputLength = outputLength;
    }
}
