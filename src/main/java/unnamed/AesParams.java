package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.spec.SecretKeySpec;

/** AES-CTR key and IV size; each thread decrypts with its own cipher from cipherHolder. */
public final class AesParams {
    public static final CipherFactory cipherHolder = new CipherFactory(10);
    /** The AES block size, which is also the longest IV. */
    public static final Integer DEFAULT = 16;

    public final int ivLength;
    public final int blockSize = DEFAULT;
    public final SecretKeySpec secretKey;

    /** The IV must be 12 to 16 bytes long. */
    public AesParams(int ivLength, byte[] key) throws GeneralSecurityException {
        if (ivLength < 12 || ivLength > DEFAULT) {
            throw new GeneralSecurityException("Invalid IV size: " + ivLength);
        }
        this.ivLength = ivLength;
        this.secretKey = new SecretKeySpec(key, "AES");
    }
}
