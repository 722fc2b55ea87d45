package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/** Wraps a data source and counts the bytes read through it. */
public final class StatsDataSource implements DataSource {
    public final DataSource upstream;
    public long bytesRead;

    public StatsDataSource(DataSource upstream) {
        upstream.getClass();
        this.upstream = upstream;
    }

    @Override
    public void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return this.upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = this.upstream.read(buffer, offset, length);
        if (count != -1) {
            this.bytesRead += count;
        }
        return count;
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        this.upstream.close();
    }
}
