package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * A cipher behind an output prefix. Kind 1 checks and strips the prefix and hands the rest to the
 * raw cipher. Kind 2 (a key with an extended nonce) and kind 3 (the key when the platform has no
 * ChaCha20-Poly1305) are not available here and fail.
 */
public final class KeyHolder implements BytesCipher {
    public final int kind;
    public final BytesCipher cipher;
    public final byte[] key;
    public final byte[] prefix;

    public KeyHolder(BytesCipher cipher, byte[] prefix) {
        this.kind = 1;
        this.cipher = cipher;
        this.key = null;
        this.prefix = prefix;
    }

    public KeyHolder(byte[] key, ByteArrayWrapper prefix) {
        this.kind = 2;
        this.cipher = null;
        this.key = key;
        this.prefix = prefix.copyData();
    }

    public KeyHolder(int kind, byte[] key, byte[] prefix) {
        this.kind = kind;
        this.cipher = null;
        this.key = key;
        this.prefix = prefix;
    }

    @Override
    public byte[] process(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (kind != 1) {
            throw new GeneralSecurityException("KeyHolder kind " + kind + " has no cipher on this platform");
        }
        if (!ProtoFieldMap.startsWith(prefix, ciphertext)) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        return cipher.process(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
    }
}
