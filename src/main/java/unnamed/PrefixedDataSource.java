/*
 * Wraps an upstream source whose data comes in blocks of a fixed size, with a prefix byte and a
 * metadata section between consecutive blocks. Reads pass through, but never past the end of the
 * current block. At each block boundary the prefix and metadata are consumed. Metadata that is not
 * empty, once trailing zero bytes are dropped, is written as one sample to the loader's header
 * track, timed from the loader's state. Opening and closing are not supported here, so the
 * upstream must be opened and closed by its owner.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class PrefixedDataSource implements DataSource {
    public final DataSource upstream;
    /**
     * Scratch buffer for the single prefix byte read at each block boundary.
     */
    public final byte[] oneByte;
    public final int blockSize;
    /**
     * Data bytes left before the next prefix. It starts at blockSize, so the stream begins with
     * data and not with a prefix.
     */
    public int remainingInBlock;
    public final MediaPeriodLoader trackOutput;

    public PrefixedDataSource(DataSource dataSource, int i, MediaPeriodLoader loader) {
        // The block size must be positive, since it is the count of data bytes passed through
        // between prefixes.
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
        // Forces a NullPointerException on a null listener before the listener reaches the
        // upstream.
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int blockRemaining = this.remainingInBlock;
        DataReader reader = this.upstream;
        if (blockRemaining == 0) {
            // At a block boundary the prefix byte is read first. End of stream here ends the whole
            // read with -1.
            if (reader.read(this.oneByte, 0, 1) == -1) {
                return -1;
            }
            // The leading byte gives the metadata length in units of 16 bytes.
            int metadataLength = (this.oneByte[0] & 255) << 4;
            // For example, a prefix byte of 0x03 gives 48 metadata bytes. A prefix of 0 means no
            // metadata follows, and the next block starts at once.
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int filled = 0;
                int remaining = metadataLength;
                // Upstream reads may return fewer bytes than asked for, so the loop repeats until
                // the metadata is full. End of stream partway through returns -1 and leaves
                // remainingInBlock at 0, so the next call starts by reading a new prefix.
                while (remaining > 0) {
                    int count = reader.read(metadata, filled, remaining);
                    if (count == -1) {
                        return -1;
                    }
                    filled += count;
                    remaining -= count;
                }
                int metadataEnd = metadataLength;
                // Trailing zero bytes are stripped, so metadata made only of zeros writes no
                // sample.
                while (metadataEnd > 0 && metadata[metadataEnd - 1] == 0) {
                    metadataEnd--;
                }
                if (metadataEnd > 0) {
                    ByteReader byteReader = new ByteReader(metadataEnd, metadata);
                    MediaPeriodLoader loader = this.trackOutput;
                    long timeUs;
                    // While a load is ongoing, the sample time is the later of the largest queued
                    // timestamp and the seek position.
                    if (loader.loadOngoing) {
                        timeUs = Math.max(loader.period.getLargestQueuedTimestamp(true), loader.seekPosition);
                    } else {
                        timeUs = loader.seekPosition;
                    }
                    int size = byteReader.remaining();
                    Config config = loader.headerTrack;
                    config.getClass();
                    config.writeSampleData(size, byteReader);
                    // Writes the whole stripped metadata as one sample at timeUs, with flag value
                    // 1 and offset 0.
                    config.writeSampleMetadata(timeUs, 1, size, 0, null);
                    // Once this is set, later metadata is timed from the later of the largest
                    // queued timestamp and the seek position, rather than from the seek position
                    // alone.
                    loader.loadOngoing = true;
                }
            }
            // The block counter is reset even when the metadata was empty or skipped, so reading
            // resumes for a full block of data.
            blockRemaining = this.blockSize;
            this.remainingInBlock = blockRemaining;
        }
        // Asks for no more than the bytes left in the block, so the next prefix is found at its
        // exact position. For example, with 100 bytes left and a length of 4096, only 100 bytes
        // are requested.
        int bytesRead = reader.read(buffer, offset, Math.min(blockRemaining, length));
        if (bytesRead != -1) {
            // End of stream leaves the counter unchanged.
            this.remainingInBlock -= bytesRead;
        }
        return bytesRead;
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
