package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM-SIV through the platform cipher, one per thread (DEFAULT_INSTANCE; null where the
 * platform has none). A ciphertext is the output prefix, a 12-byte nonce, then the sealed data.
 */
public final class SignatureKeys implements BytesCipher {
    public static final ThreadLocal<Cipher> DEFAULT_INSTANCE = ThreadLocal.withInitial(() -> {
        try {
            return Cipher.getInstance("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
            return null;
        }
    });

    public final SecretKeySpec key;
    public final byte[] prefix;

    public SignatureKeys(byte[] key, byte[] prefix) {
        this.key = new SecretKeySpec(key, "AES");
        this.prefix = prefix;
    }

    @Override
    public byte[] process(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < prefix.length + 12 + 16 || !ProtoFieldMap.startsWith(prefix, ciphertext)) {
            throw new GeneralSecurityException("ciphertext too short or with the wrong prefix");
        }
        Cipher cipher = DEFAULT_INSTANCE.get();
        if (cipher == null) {
            throw new GeneralSecurityException("AES-GCM-SIV is not available");
        }
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Arrays.copyOfRange(ciphertext, prefix.length, prefix.length + 12)));
        if (associatedData != null && associatedData.length > 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(ciphertext, prefix.length + 12, ciphertext.length - prefix.length - 12);
    }
}
