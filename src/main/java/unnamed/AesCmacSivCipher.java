/*
 * Verifies and decrypts input laid out as the salt prefix, an ivSize-byte IV, the ciphertext and a
 * 16-byte tag. The constructor derives two subkeys by encrypting a zero block and doubling the
 * result. process computes three tweaked MACs, over the IV, the associated data and the
 * ciphertext. It accepts the input only when their XOR equals the tag, then decrypts using the
 * IV's MAC as the cipher IV. Both ciphers come from the shared static pools and are re-initialized
 * on each use.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacSivCipher implements BytesCipher {
    public static final CipherFactory ctrCipherPool = new CipherFactory(10);
    public static final CipherFactory ecbCipherPool = new CipherFactory(9);
    public final int ivSize;
    public final SecretKeySpec keySpec;
    public final byte[] salt;
    public final byte[] subkey1;
    public final byte[] subkey2;

    public AesCmacSivCipher(int ivSize, byte[] key, byte[] prefix) throws GeneralSecurityException {
        if (!AudioUtil.isSupported(1)) {
            throw new GeneralSecurityException(Util.decode(-937436741892149L));
        } else if (ivSize == 12 || ivSize == 16) {
            this.ivSize = ivSize;
            AesKeySize.validate(key.length);
            this.keySpec = new SecretKeySpec(key, Util.decode(-936105302030389L));
            Cipher cipher = (Cipher) ecbCipherPool.get();
            cipher.init(Cipher.ENCRYPT_MODE, this.keySpec);
            // subkey1 is the doubled encryption of a zero block and subkey2 doubles it again; cmac
            // uses subkey1 for a full last block and subkey2 for a padded one.
            this.subkey1 = doubleBlock(cipher.doFinal(new byte[16]));
            this.subkey2 = doubleBlock(this.subkey1);
            this.salt = prefix;
            return;
        } else {
            throw new IllegalArgumentException(Util.decode(-937582770780213L));
        }
    }

    public static void xorInPlace(byte[] target, byte[] mask) {
        int length = target.length;
        for (int i = 0; i < length; i++) {
            target[i] = (byte) (target[i] ^ mask[i]);
        }
    }

    /**
     * Shifts the 16-byte big-endian value left one bit, each byte taking the top bit of the next;
     * if the top bit of block[0] was set, 135 is XORed into the last byte. Example: 0x80 followed
     * by fifteen zero bytes gives fifteen zeros and a last byte of 135.
     */
    public static byte[] doubleBlock(byte[] block) {
        byte[] doubled = new byte[16];
        for (int i = 0; i < 15; i++) {
            doubled[i] = (byte) (((block[i] + block[i]) ^ ((block[i + 1] & 255) >>> 7)) & 255);
        }
        doubled[15] = (byte) (((byte) ((block[15] + block[15]) & 255)) ^ ((((byte) (block[0] >> 7)) & 255) & 135));
        return doubled;
    }

    @Override
    public final byte[] process(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        // ciphertextLength is the ciphertext length. Example: no salt, a 12-byte IV and 40 bytes of input give 40
        // - 12 - 16 = 12.
        int length = (input.length - this.salt.length) - this.ivSize;
        int ciphertextLength = length - 16;
        if (ciphertextLength < 0) {
            throw new GeneralSecurityException(Util.decode(-936122481899573L));
        } else if (!ByteUtil.startsWith(this.salt, input)) {
            throw new GeneralSecurityException(Util.decode(-936212676212789L));
        } else {
            Cipher cipher = (Cipher) ecbCipherPool.get();
            cipher.init(Cipher.ENCRYPT_MODE, this.keySpec);
            // Tweaks 0, 1 and 2 put different values in the first MAC block, so identical bytes
            // give different MACs as IV, associated data or ciphertext.
            byte[] cmac = cmac(cipher, 0, input, this.salt.length, this.ivSize);
            if (associatedData == null) {
                // Null associated data becomes empty and takes cmac's zero-length path.
                associatedData = new byte[0];
            }
            byte[] cmac2 = cmac(cipher, 1, associatedData, 0, associatedData.length);
            byte[] cmac3 = cmac(cipher, 2, input, this.ivSize + this.salt.length, ciphertextLength);
            int tagOffset = input.length - 16;
            byte diff = 0;
            // OR-folding every byte difference makes the loop run all 16 bytes; diff stays zero
            // only if each byte matches.
            for (int i2 = 0; i2 < 16; i2++) {
                diff = (byte) (diff | (input[tagOffset + i2] ^ cmac2[i2] ^ cmac[i2] ^ cmac3[i2]));
            }
            if (diff == 0) {
                Cipher cipher2 = (Cipher) ctrCipherPool.get();
                cipher2.init(Cipher.ENCRYPT_MODE, this.keySpec, new IvParameterSpec(cmac));
                return cipher2.doFinal(input, this.salt.length + this.ivSize, ciphertextLength);
            }
            throw new AEADBadTagException(Util.decode(-935847603992629L));
        }
    }

    /**
     * MACs a 16-byte tweak block, zero except for tweak in its last byte, followed by len data
     * bytes from offset. With len 0 the tweak block is itself the last block. Otherwise blocks
     * chain through encryption, with two buffers swapping input and output roles. Example: len 20
     * chains one full block and pads the remaining 4 bytes.
     */
    public final byte[] cmac(Cipher cipher, int tweak, byte[] data, int offset, int len) throws BadPaddingException,
            IllegalBlockSizeException, ShortBufferException {
        byte[] bArr2 = new byte[16];
        bArr2[15] = (byte) tweak;
        byte[] bArr3 = this.subkey1;
        if (len == 0) {
            xorInPlace(bArr2, bArr3);
            return cipher.doFinal(bArr2);
        }
        int i4 = len;
        byte[] bArr4 = new byte[16];
        cipher.doFinal(bArr2, 0, 16, bArr4);
        byte[] bArr5 = bArr2;
        byte[] bArr6 = bArr4;
        int i5 = 0;
        while (i4 - i5 > 16) {
            for (int i6 = 0; i6 < 16; i6++) {
                bArr6[i6] = (byte) (bArr6[i6] ^ data[offset + i5 + i6]);
            }
            cipher.doFinal(bArr6, 0, 16, bArr5);
            i5 += 16;
            byte[] bArr7 = bArr6;
            bArr6 = bArr5;
            bArr5 = bArr7;
        }
        byte[] copyOfRange = Arrays.copyOfRange(data, offset + i5, i4 + offset);
        // A short last block gets a single 1 bit right after its bytes, over a copy of subkey2.
        // Example: 4 leftover bytes take XOR 128 at index 4.
        if (copyOfRange.length != 16) {
            byte[] copyOf = Arrays.copyOf(this.subkey2, 16);
            for (int i7 = 0; i7 < copyOfRange.length; i7++) {
                copyOf[i7] = (byte) (copyOf[i7] ^ copyOfRange[i7]);
            }
            copyOf[copyOfRange.length] = (byte) (copyOf[copyOfRange.length] ^ 128);
            copyOfRange = copyOf;
        } else {
            xorInPlace(copyOfRange, bArr3);
        }
        xorInPlace(bArr6, copyOfRange);
        cipher.doFinal(bArr6, 0, 16, bArr5);
        return bArr5;
    }
}
