package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20-Poly1305 through the platform cipher, one per thread; threadState holds null when the
 * platform has none. A ciphertext is the output prefix, a 12-byte nonce, then the sealed data.
 */
public final class ThreadKeyHolder implements BytesCipher {
    public static final ThreadLocal<Cipher> threadState = ThreadLocal.withInitial(() -> {
        try {
            return Cipher.getInstance("ChaCha20-Poly1305");
        } catch (GeneralSecurityException e) {
            return null;
        }
    });

    public final SecretKeySpec key;
    public final byte[] prefix;

    public ThreadKeyHolder(byte[] key, byte[] prefix) {
        this.key = new SecretKeySpec(key, "ChaCha20");
        this.prefix = prefix;
    }

    @Override
    public byte[] process(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < prefix.length + 12 + 16 || !ProtoFieldMap.startsWith(prefix, ciphertext)) {
            throw new GeneralSecurityException("ciphertext too short or with the wrong prefix");
        }
        Cipher cipher = threadState.get();
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOfRange(ciphertext, prefix.length, prefix.length + 12)));
        if (associatedData != null && associatedData.length > 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(ciphertext, prefix.length + 12, ciphertext.length - prefix.length - 12);
    }
}
