package unnamed;

import java.util.Arrays;

/**
 * The certificate bytes of an installed package, matched against known signatures. Like the
 * known ones, it is hashed on its first 25 bytes.
 */
public final class SignatureDigest extends SignatureSpec {
    private final byte[] bytes;

    public SignatureDigest(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
