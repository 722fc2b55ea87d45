package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Reads a stream where each blockSize bytes of payload is preceded by a length byte and a metadata
 * block. Metadata goes to the loader's track output, and read returns only payload.
 */
public final class PrefixedDataSource implements DataSource {
    public final DataSource upstream;
    public final byte[] oneByte;
    public final int blockSize;
    public int remainingInBlock;
    public final MediaPeriodLoader trackOutput;

    public PrefixedDataSource(DataSource dataSource, int i, MediaPeriodLoader loader) {
        // blockSize must be positive.
        ParcelUtils.checkArgumentTrue(i > 0);
        this.upstream = dataSource;
        this.blockSize = i;
        this.trackOutput = loader;
        this.oneByte = new byte[1];
        this.remainingInBlock = i;
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.remainingInBlock;
        DataReader reader = this.upstream;
        if (i3 == 0) {
            // End of stream at the prefix byte, or inside the metadata, returns -1.
            if (reader.read(this.oneByte, 0, 1) == -1) {
                return -1;
            }
            // The leading byte gives the metadata length in units of 16 bytes.
            int metadataLength = (this.oneByte[0] & 255) << 4;
            // For example, a prefix of 3 gives 48 metadata bytes, and 0 means there is no
            // metadata.
            if (metadataLength != 0) {
                byte[] bArr2 = new byte[metadataLength];
                int i4 = 0;
                int remaining = metadataLength;
                while (remaining > 0) {
                    int count = reader.read(bArr2, i4, remaining);
                    if (count == -1) {
                        return -1;
                    }
                    i4 += count;
                    remaining -= count;
                }
                int i5 = metadataLength;
                // Trailing zero bytes are padding and are stripped. An all-zero block writes
                // nothing.
                while (i5 > 0 && bArr2[i5 - 1] == 0) {
                    i5--;
                }
                if (i5 > 0) {
                    ByteReader byteReader = new ByteReader(i5, bArr2);
                    MediaPeriodLoader loader = this.trackOutput;
                    long j;
                    // While a load is ongoing, the sample time is the later of the largest queued
                    // timestamp and the seek position.
                    if (loader.loadOngoing) {
                        j = Math.max(loader.period.getLargestQueuedTimestamp(true), loader.seekPosition);
                    } else {
                        j = loader.seekPosition;
                    }
                    int size = byteReader.remaining();
                    Config config = loader.headerTrack;
                    config.getClass();
                    config.writeSampleData(size, byteReader);
                    config.writeSampleMetadata(j, 1, size, 0, null);
                    loader.loadOngoing = true;
                }
            }
            // A new payload block starts after the metadata.
            i3 = this.blockSize;
            this.remainingInBlock = i3;
        }
        // Reads never cross a block boundary, so the next prefix is seen at the right place.
        int count2 = reader.read(bArr, i, Math.min(i3, i2));
        if (count2 != -1) {
            this.remainingInBlock -= count2;
        }
        return count2;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }
}
