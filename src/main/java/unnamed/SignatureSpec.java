package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A signing certificate known by its first bytes, which give the hash. Two specs are equal when
 * their full certificate bytes are.
 */
public abstract class SignatureSpec {
    public final int hash;

    public SignatureSpec(byte[] header) {
        this.hash = Arrays.hashCode(header);
    }

    /** The full certificate bytes. */
    public abstract byte[] getBytes();

    /** The bytes of a text that holds one byte per char. */
    public static byte[] fromString(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static byte[] fromEncoded(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SignatureSpec && ((SignatureSpec) other).hash == this.hash
                && Arrays.equals(getBytes(), ((SignatureSpec) other).getBytes());
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
