package unnamed;

import java.security.InvalidAlgorithmParameterException;

/** AES keys must be 16 or 32 bytes long. */
public final class AesKeySize {
    public static void validate(int length) throws InvalidAlgorithmParameterException {
        if (length != 16 && length != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + length + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
