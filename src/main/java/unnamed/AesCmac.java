/*
 * Computes a CMAC tag with a 16-byte block cipher. The constructor encrypts a zero block and
 * passes the result through ParcelUtils.doubleBlockGf to get subkey1, then passes subkey1 through
 * it again to get subkey2. computeMac chains every block but the last through the cipher, XORs the
 * running value with the last block (already folded with one of the subkeys), encrypts once more,
 * and truncates the tag to the requested size.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** CMAC over a 16-byte block cipher, using two derived subkeys for full and padded last blocks. */
public final class AesCmac implements Mac {

  private static final int MAC_KEY_SIZE = 16;

  public static final CipherFactory CIPHER_HOLDER =
      new CipherFactory(11);

  public final SecretKeySpec keySpec;

  public final byte[] subkey1;
  public final byte[] subkey2;

  public AesCmac(byte[] key) throws GeneralSecurityException {
    AesKeySize.validate(key.length);
    String algorithm = StringDecoder.decode(-933352227993653L);
    keySpec = new SecretKeySpec(key, algorithm);
    if (!AudioUtil.isSupported(1)) {
      throw new GeneralSecurityException(StringDecoder.decode(-932652148324405L));
    }
    // The cipher comes from the shared CIPHER_HOLDER and is initialised with this key right before
    // use. computeMac initialises it again on every call instead of keeping this instance.
    Cipher cipher = (Cipher) CIPHER_HOLDER.get();
    cipher.init(Cipher.ENCRYPT_MODE, keySpec);
    subkey1 = ParcelUtils.doubleBlockGf(cipher.doFinal(new byte[MAC_KEY_SIZE]));
    subkey2 = ParcelUtils.doubleBlockGf(subkey1);
  }

  @Override
  public byte[] computeMac(int size, byte[] data) throws GeneralSecurityException {
    // size is the tag length in bytes. Values up to 16 are accepted, and smaller ones cut the
    // 16-byte result at the end.
    if (size > MAC_KEY_SIZE) {
      throw new InvalidAlgorithmParameterException(
          StringDecoder.decode(-933369407862837L));
    }
    if (!AudioUtil.isSupported(1)) {
      throw new GeneralSecurityException(StringDecoder.decode(-932652148324405L));
    }

    Cipher cipher = (Cipher) CIPHER_HOLDER.get();
    cipher.init(Cipher.ENCRYPT_MODE, keySpec);

    // Examples: 0 bytes gives 1 block, 16 gives 1, 17 gives 2, 32 gives 2. An empty message is
    // still processed as one padded block.
    int blockCount = (data.length != 0) ? (data.length - 1) / MAC_KEY_SIZE + 1 : 1;
    byte[] lastBlock;
    int paddingLength = (blockCount * MAC_KEY_SIZE) - data.length;
    // paddingLength is zero only for a non-empty multiple of 16. In that case the final full
    // block, starting at (blockCount - 1) * 16, is folded with subkey1. Empty input has padding 16
    // and takes the padded branch.
    if (paddingLength == 0) {
      lastBlock = StringDecoder.xorBlock((blockCount - 1) * MAC_KEY_SIZE, data, subkey1);
    } else {
      byte[] block =
          Arrays.copyOfRange(data, (blockCount - 1) * MAC_KEY_SIZE, data.length);
      int remaining = block.length;
      if (remaining >= MAC_KEY_SIZE) {
        throw new IllegalArgumentException(StringDecoder.decode(-949200657315893L));
      }
      block = Arrays.copyOf(block, MAC_KEY_SIZE);
      // The partial block is zero-extended to 16 bytes and then marked with 0x80 right after the
      // data. With 5 leftover bytes, block[5] is 0x80 and bytes 6 to 15 stay zero, and the padded
      // block is then folded with subkey2.
      block[remaining] = (byte) 0x80;
      if (block.length != MAC_KEY_SIZE) {
        throw new IllegalArgumentException(StringDecoder.decode(-949338096269365L));
      }
      lastBlock = StringDecoder.xorBlock(0, block, subkey2);
    }

    byte[] result = new byte[MAC_KEY_SIZE];
    byte[] block = new byte[MAC_KEY_SIZE];
    // CBC-style chaining: result starts as zeros, and each block except the last is XORed with the
    // running result and encrypted back into result.
    for (int index = 0; index < blockCount - 1; index++) {
      int offset = index * MAC_KEY_SIZE;
      for (int pos = 0; pos < MAC_KEY_SIZE; ++pos) {
        block[pos] = (byte) (result[pos] ^ data[pos + offset]);
      }
      // doFinal must write exactly one 16-byte block. Any other count aborts the computation.
      if (cipher.doFinal(block, 0, MAC_KEY_SIZE, result) != MAC_KEY_SIZE) {
        throw new IllegalStateException(StringDecoder.decode(-932991450740789L));
      }
    }

    for (int pos = 0; pos < MAC_KEY_SIZE; ++pos) {
      block[pos] = (byte) (result[pos] ^ lastBlock[pos]);
    }
    if (cipher.doFinal(block, 0, MAC_KEY_SIZE, result) != MAC_KEY_SIZE) {
      throw new IllegalStateException(StringDecoder.decode(-933124594726965L));
    }
    // With size 8 only the first 8 bytes of the final block are returned. With size 16 the array
    // is returned without copying.
    return (size == MAC_KEY_SIZE) ? result : Arrays.copyOf(result, size);
  }
}
