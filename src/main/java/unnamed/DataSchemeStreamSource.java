package unnamed;

import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.net.URLDecoder;

/** Reads the payload of a data: URI, base64 or URL-encoded. */
public final class DataSchemeStreamSource extends BaseDataSource {
    public DataSpec dataSpec;
    public byte[] data;
    public int readPosition;
    public int bytesRemaining;

    public DataSchemeStreamSource(boolean isNetwork) {
        super(isNetwork);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        this.dataSpec = dataSpec;
        Uri uri = dataSpec.uri;
        String[] parts = uri.getSchemeSpecificPart().split(",", -1);
        if (parts.length != 2) {
            throw new ProcessingException2("Unexpected URI format: " + uri, null, 1008);
        }
        String payload = parts[1];
        if (parts[0].contains(";base64")) {
            try {
                this.data = Base64.decode(payload, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                throw new ProcessingException2("Error while parsing Base64 encoded string: " + payload, e, 1008);
            }
        } else {
            this.data = URLDecoder.decode(payload, "US-ASCII").getBytes("UTF-8");
        }
        if (dataSpec.position > this.data.length) {
            this.data = null;
            throw new ProcessingException2("Position out of range", null, 2008);
        }
        this.readPosition = (int) dataSpec.position;
        this.bytesRemaining = this.data.length - this.readPosition;
        if (dataSpec.length != -1) {
            this.bytesRemaining = (int) Math.min(this.bytesRemaining, dataSpec.length);
        }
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
        return this.dataSpec == null ? null : this.dataSpec.uri;
    }

    @Override
    public void close() {
        if (this.data != null) {
            this.data = null;
            transferEnded();
        }
        this.dataSpec = null;
    }
}
