package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The key-set primitives: AES-CMAC (RFC 4493), the AES-EAX decryptor, the AES-CTR-HMAC decryptor,
 * Poly1305 (RFC 8439) and the output prefixes of 32-byte keys. Robolectric supplies Android's
 * crypto provider, which the ciphers are keyed under.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    private static final byte[] RFC4493_KEY = hex("2b7e151628aed2a6abf7158809cf4f3c");
    private static final byte[] RFC4493_MSG = hex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51"
            + "30c81c46a35ce411e5fbc1191a0a52eff69f2445df4f9b17ad2b417be66c3710");

    @Test
    public void aesCmacMatchesRfc4493() throws GeneralSecurityException {
        AesCmac mac = new AesCmac(RFC4493_KEY);
        assertArrayEquals(hex("bb1d6929e95937287fa37d129b756746"), mac.computeMac(16, new byte[0]));
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), mac.computeMac(16, Arrays.copyOf(RFC4493_MSG, 16)));
        assertArrayEquals(hex("dfa66747de9ae63030ca32611497c827"), mac.computeMac(16, Arrays.copyOf(RFC4493_MSG, 40)));
        assertArrayEquals(hex("51f0bebf7e3b9d92fc49741779363cfe"), mac.computeMac(16, RFC4493_MSG));
    }

    @Test
    public void aesCmacTruncatesTagsAndRejectsBadSizes() throws GeneralSecurityException {
        AesCmac mac = new AesCmac(RFC4493_KEY);
        assertArrayEquals(hex("dfa66747de9ae630"), mac.computeMac(8, Arrays.copyOf(RFC4493_MSG, 40)));
        assertThrows(InvalidAlgorithmParameterException.class, () -> mac.computeMac(17, RFC4493_MSG));
        assertThrows(InvalidAlgorithmParameterException.class, () -> new AesCmac(new byte[24]));
    }

    /** Vectors of the EAX paper (Bellare, Rogaway, Wagner): key, nonce, header, message, ciphertext with tag. */
    @Test
    public void eaxCipherDecryptsPublishedVectors() throws GeneralSecurityException {
        String[][] vectors = {
            {"233952DEE4D5ED5F9B9C6D6FF80FF478", "62EC67F9C3A4A407FCB2A8C49031A8B3", "6BFB914FD07EAE6B", "",
                "E037830E8389F27B025A2D6527E79D01"},
            {"91945D3F4DCBEE0BF45EF52255F095A4", "BECAF043B0A23D843194BA972C66DEBD", "FA3BFD4806EB53FA", "F7FB",
                "19DD5C4C9331049D0BDAB0277408F67967E5"},
            {"01F74AD64077F2E704C0F60ADA3DD523", "70C3DB4F0D26368400A10ED05D2BFF5E", "234A3463C1264AC6", "1A47CB4933",
                "D851D5BAE03A59F238A23E39199DC9266626C40F80"},
            {"BD8E6E11475E60B268784C38C62FEB22", "6EAC5C93072D8E8513F750935E46DA1B", "D4482D1CA78DCE0F",
                "4DE3B35C3FC039245BD1FB7D", "835BB4F15D743E350E728414ABB8644FD6CCB86947C5E10590210A4F"},
        };
        for (String[] v : vectors) {
            AesCmacSivCipher cipher = new AesCmacSivCipher(16, hex(v[0]), new byte[0]);
            assertArrayEquals(v[3], hex(v[3]), cipher.process(hex(v[1] + v[4]), hex(v[2])));
        }
    }

    /** A 12-byte nonce, a key-id prefix and a 40-byte message (two full CMAC blocks and a partial one). */
    @Test
    public void eaxCipherChecksPrefixTagAndAssociatedData() throws GeneralSecurityException {
        byte[] prefix = {1, 0, 0, 0, 7};
        byte[] sealed = concat(prefix, hex("6465666768696a6b6c6d6e6f"
                + "A33310844376F35117E7B273E8C25AEFC3A2058C3CC98BECDF2DB017BDDB6D97CBDB9974E91CE515"
                + "CC26A6E16BB55EB8B67D349B73F43900"));
        byte[] plain = new byte[40];
        for (int i = 0; i < 40; i++) {
            plain[i] = (byte) (200 + i);
        }
        AesCmacSivCipher cipher = new AesCmacSivCipher(12, key16(0), prefix);
        // Null associated data is the empty header the vector was sealed with.
        assertArrayEquals(plain, cipher.process(sealed, null));
        assertArrayEquals(plain, cipher.process(sealed, new byte[0]));

        assertThrows(AEADBadTagException.class, () -> cipher.process(sealed, new byte[] {'x'}));
        for (int at : new int[] {prefix.length, prefix.length + 12, sealed.length - 1}) {
            byte[] tampered = sealed.clone();
            tampered[at] ^= 1;
            assertThrows(AEADBadTagException.class, () -> cipher.process(tampered, null));
        }
        byte[] otherKeyId = sealed.clone();
        otherKeyId[4] = 8;
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> cipher.process(otherKeyId, null));
        assertFalse(e instanceof AEADBadTagException);
        assertThrows(GeneralSecurityException.class, () -> cipher.process(Arrays.copyOf(sealed, prefix.length + 12 + 15), null));

        assertThrows(IllegalArgumentException.class, () -> new AesCmacSivCipher(13, key16(0), prefix));
        assertThrows(InvalidAlgorithmParameterException.class, () -> new AesCmacSivCipher(12, new byte[24], prefix));
    }

    /**
     * Input: prefix, 12-byte IV, AES-CTR ciphertext, then the first 16 bytes of HMAC-SHA256 over the
     * associated data, IV and ciphertext and the associated data's length in bits.
     */
    @Test
    public void ctrHmacDecryptorChecksTagBeforeDecrypting() throws GeneralSecurityException {
        byte[] prefix = {0, 0, 0, 0, 42};
        byte[] sealed = concat(prefix, hex("0102030405060708090a0b0cd331a2d2331e56e5c6306a8b45c3b9bff725059b1b5a3752592d02c1"
                + "ccfd9bc053730ff0fefd1081e8f4621e9a21"));
        byte[] ad = "ad".getBytes(StandardCharsets.US_ASCII);
        KeyedMac mac = new KeyedMac("HmacSHA256", new SecretKeySpec(key32(64), "HMAC"));
        HmacAesDecryptor decryptor = new HmacAesDecryptor(new AesParams(12, key16(32)), new HmacParams(mac, 16), 16, prefix);

        assertEquals("attack at dawn, bring 2 lanter", new String(decryptor.process(sealed, ad), StandardCharsets.US_ASCII));

        assertThrows(GeneralSecurityException.class, () -> decryptor.process(sealed, null));
        for (int at : new int[] {prefix.length, prefix.length + 12, sealed.length - 1}) {
            byte[] tampered = sealed.clone();
            tampered[at] ^= 1;
            assertThrows(GeneralSecurityException.class, () -> decryptor.process(tampered, ad));
        }
        byte[] otherPrefix = sealed.clone();
        otherPrefix[0] = 1;
        assertThrows(GeneralSecurityException.class, () -> decryptor.process(otherPrefix, ad));
        assertThrows(GeneralSecurityException.class, () -> decryptor.process(Arrays.copyOf(sealed, prefix.length + 15), ad));
        assertThrows(GeneralSecurityException.class, () -> new AesParams(11, key16(32)));
        assertThrows(GeneralSecurityException.class, () -> new KeyedMac("HmacSHA256", new SecretKeySpec(key32(64), "HMAC")).compute(33, ad));
    }

    /** RFC 8439 section 2.5.2 and the h >= p carry case of appendix A.3 (vector 6). */
    @Test
    public void poly1305MatchesRfc8439() {
        byte[] key = hex("85d6be7857556d337f4452fe42d506a80103808afb0db2fd4abff6af4149f51b");
        assertArrayEquals(hex("a8061dc1305136c6c22b8baf0c0127a9"),
                NumberUtils.computeMac(key, "Cryptographic Forum Research Group".getBytes(StandardCharsets.US_ASCII)));

        byte[] two = new byte[32];
        two[0] = 2;
        byte[] ones = new byte[16];
        Arrays.fill(ones, (byte) 0xff);
        assertArrayEquals(hex("03000000000000000000000000000000"), NumberUtils.computeMac(two, ones));

        assertThrows(IllegalArgumentException.class, () -> NumberUtils.computeMac(new byte[16], ones));
    }

    /** 32-byte keys: the id-prefixed variants carry a marker byte and the big-endian key id, the third none. */
    @Test
    public void keyParamsDeriveOutputPrefixFromVariant() throws GeneralSecurityException {
        ActionWrapper key = ActionWrapper.wrapBytes(key32(0));
        assertArrayEquals(new byte[] {1, 1, 2, 3, 4},
                CryptoKeyParams.create(NamedConstant.PRIMARY, key, 0x01020304).primitiveKey.copyData());
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0},
                CryptoKeyParams.create(NamedConstant.SECONDARY, key, 256).primitiveKey.copyData());
        assertArrayEquals(new byte[0], CryptoKeyParams.create(NamedConstant.TERTIARY, key, null).primitiveKey.copyData());

        assertThrows(GeneralSecurityException.class, () -> CryptoKeyParams.create(NamedConstant.PRIMARY, key, null));
        assertThrows(GeneralSecurityException.class, () -> CryptoKeyParams.create(NamedConstant.TERTIARY, key, 5));
        assertThrows(GeneralSecurityException.class,
                () -> CryptoKeyParams.create(NamedConstant.PRIMARY, ActionWrapper.wrapBytes(new byte[31]), 5));
    }

    private static byte[] key16(int first) {
        return Arrays.copyOf(key32(first), 16);
    }

    private static byte[] key32(int first) {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (first + i);
        }
        return key;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
