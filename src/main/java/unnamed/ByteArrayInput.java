package unnamed;

import android.net.Uri;

import java.io.IOException;

/**
 * A data source over bytes already held in memory. open starts at the spec's position; reading
 * past the spec's length, or the end of the array, returns -1.
 */
public final class ByteArrayInput extends BaseDataSource {
    public final byte[] data;
    public Uri uri;
    public int readPosition;
    public int bytesRemaining;
    public boolean opened;

    public ByteArrayInput(byte[] data) {
        super(false);
        this.data = data;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.uri = dataSpec.uri;
        transferInitializing(dataSpec);
        if (dataSpec.position > this.data.length) {
            throw new IOException("position " + dataSpec.position + " past " + this.data.length + " bytes");
        }
        this.readPosition = (int) dataSpec.position;
        this.bytesRemaining = this.data.length - this.readPosition;
        if (dataSpec.length != -1) {
            this.bytesRemaining = (int) Math.min(this.bytesRemaining, dataSpec.length);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return dataSpec.length != -1 ? dataSpec.length : this.bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int count = Math.min(length, this.bytesRemaining);
        System.arraycopy(this.data, this.readPosition, buffer, offset, count);
        this.readPosition += count;
        this.bytesRemaining -= count;
        bytesTransferred(count);
        return count;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void close() {
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
        this.uri = null;
    }
}
