/*
 * Verifies and decrypts a message laid out as prefix, payload and tag, where the payload begins
 * with the IV. The tag must equal hmacParams.key followed by a MAC over the associated data, the
 * payload and the associated-data bit length, with the salt appended when present, compared in
 * constant time. Only after that match is the payload past the IV decrypted with the Cipher from
 * AesParams.cipherHolder.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public final class HmacAesDecryptor implements BytesCipher {
    public final AesParams aesParams;
    public final HmacParams hmacParams;
    public final int tagSize;
    public final byte[] prefix;

    public HmacAesDecryptor(AesParams aesParams, HmacParams hmacParams, int tagSize, byte[] prefix) {
        this.aesParams = aesParams;
        this.hmacParams = hmacParams;
        this.tagSize = tagSize;
        this.prefix = prefix;
    }

    @Override
    public final byte[] process(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        byte[] macPrefix;
        byte[] plaintext;
        // Rejects input too short for prefix and tag; e.g. a 5-byte prefix and 16-byte tag need at
        // least 21 bytes, and exactly 21 leaves an empty payload that, if the MAC matches, fails
        // the IV length check.
        if (ciphertext.length < this.prefix.length + this.tagSize) {
            throw new GeneralSecurityException(StringDecoder.decode(-933489666947125L));
        }
        if (!ProtoFieldMap.startsWith(this.prefix, ciphertext)) {
            throw new GeneralSecurityException(StringDecoder.decode(-933670055573557L));
        }
        // The payload is everything between prefix and tag; the tag is the last tagSize bytes.
        byte[] payload = Arrays.copyOfRange(ciphertext, this.prefix.length, ciphertext.length - this.tagSize);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - this.tagSize, ciphertext.length);
        // Null associated data counts as empty, so the length field then encodes 0.
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // MAC input: associated data, payload and the associated data length in bits
        byte[] macData = StringDecoder.concat(associatedData, payload, Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8));
        HmacParams hmacParams = this.hmacParams;
        byte[] macInput;
        // A non-empty salt goes after the length field; e.g. 3 bytes of associated data give a
        // length field of 24 as an 8-byte big-endian long.
        if (hmacParams.salt.length > 0) {
            macPrefix = hmacParams.key;
            macInput = StringDecoder.concat(macData, hmacParams.salt);
        } else {
            macPrefix = hmacParams.key;
            macInput = macData;
        }
        // MessageDigest.isEqual takes time independent of where bytes differ, and the check runs
        // before decryption so a forged tag never reaches the cipher.
        if (!MessageDigest.isEqual(StringDecoder.concat(macPrefix, hmacParams.macFunction.compute(hmacParams.outputLength, macInput)), tag)) {
            throw new GeneralSecurityException(StringDecoder.decode(-934404494981173L));
        }
        AesParams aesParams = this.aesParams;
        if (payload.length < aesParams.ivLength) {
            throw new GeneralSecurityException(StringDecoder.decode(-936818266601525L));
        }
        // The IV buffer is blockSize long but only the first ivLength bytes are copied, so any
        // remaining bytes stay zero.
        byte[] iv = new byte[aesParams.blockSize];
        System.arraycopy(payload, 0, iv, 0, aesParams.ivLength);
        Cipher cipher = (Cipher) AesParams.cipherHolder.get();
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, aesParams.secretKey, new IvParameterSpec(iv));
        plaintext = new byte[payload.length - aesParams.ivLength];
        // Decryption must fill plaintext exactly; any other output count throws.
        if (cipher.doFinal(payload, aesParams.ivLength, payload.length - aesParams.ivLength, plaintext, 0) != plaintext.length) {
            throw new GeneralSecurityException(StringDecoder.decode(-936908460914741L));
        }
        return plaintext;
    }
}
