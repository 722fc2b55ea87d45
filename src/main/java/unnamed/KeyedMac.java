package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** A MAC algorithm with its key; compute returns the first outputLength bytes of the tag. */
public final class KeyedMac {
    public final String algorithm;
    public final SecretKeySpec key;

    public KeyedMac(String algorithm, SecretKeySpec key) {
        this.algorithm = algorithm;
        this.key = key;
    }

    public final byte[] compute(int outputLength, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(this.algorithm);
        mac.init(this.key);
        byte[] tag = mac.doFinal(data);
        if (outputLength > tag.length) {
            throw new GeneralSecurityException("Tag size too large: " + outputLength);
        }
        return Arrays.copyOf(tag, outputLength);
    }
}
