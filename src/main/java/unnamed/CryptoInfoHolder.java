/*
 * Wraps a MediaCodec.CryptoInfo and keeps its clear-byte count array in step with this holder's
 * own field. On API 24 and above, it also holds a CryptoInfo.Pattern that starts at 0, 0.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public int[] numClearBytes;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public byte[] key;
    public int clearBlocks;
    public int mode;
    public int[] numEncryptedBytes;
    public int encryptedBlocks;
    public byte[] iv;
    public int offset;
    public final MediaCodec.CryptoInfo.Pattern bindingHelper;

    {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
        // The encryption pattern for cryptoInfo exists only from API 24; below that it stays null.
        this.bindingHelper = ArraySearch.SDK_INT >= 24 ? new MediaCodec.CryptoInfo.Pattern(0, 0) : null;
    }

    /**
     * The array is created lazily on the first nonzero count and shared by reference with
     * cryptoInfo, so each later increment is seen by both. A count of 0 returns early and
     * allocates nothing. Example: 16 then 8 leaves numClearBytes[0] at 24.
     */
    public final void incrementClearBytes(int count) {
        if (count == 0) {
            return;
        }

        if (numClearBytes == null) {
            final int[] numClearBytes = new int[1];
            this.numClearBytes = numClearBytes;
            cryptoInfo.numBytesOfClearData = numClearBytes;
        }

        numClearBytes[0] += count;
    }
}
