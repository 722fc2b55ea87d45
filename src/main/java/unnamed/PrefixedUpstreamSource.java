package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Serves the first prefixLength bytes of a stream from prefix (the part already fetched) and the
 * rest from upstream, opened at the position where the prefix ends. Positions count from the
 * start of the whole stream.
 */
public final class PrefixedUpstreamSource implements DataSource {
    public final DataSource prefix;
    public final long prefixLength;
    public final DataSource upstream;
    public DataSpec dataSpec;
    public long position;
    public boolean readingPrefix;
    public boolean upstreamOpen;

    public PrefixedUpstreamSource(DataSource prefix, long prefixLength, DataSource upstream) {
        this.prefix = prefix;
        this.prefixLength = prefixLength;
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        this.position = dataSpec.position;
        if (this.position < this.prefixLength) {
            this.readingPrefix = true;
            long inPrefix = this.prefixLength - this.position;
            if (dataSpec.length != -1) {
                inPrefix = Math.min(inPrefix, dataSpec.length);
            }
            this.prefix.open(new DataSpec(dataSpec.uri, this.position, inPrefix));
            return dataSpec.length;
        }
        this.upstreamOpen = true;
        return this.upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.readingPrefix) {
            int count = this.prefix.read(buffer, offset, length);
            if (count != -1) {
                this.position += count;
                return count;
            }
            // The prefix is used up: the upstream takes over at the current position.
            this.readingPrefix = false;
            DataSpec spec = this.dataSpec;
            long remaining = -1;
            if (spec.length != -1) {
                remaining = spec.length - (this.position - spec.position);
                if (remaining <= 0) {
                    return -1;
                }
            }
            this.upstream.open(new DataSpec(spec.uri, spec.headers, this.position, remaining, spec.flags));
            this.upstreamOpen = true;
        }
        int count = this.upstream.read(buffer, offset, length);
        if (count != -1) {
            this.position += count;
        }
        return count;
    }

    @Override
    public void addTransferListener(TransferListener listener) {
        this.upstream.addTransferListener(listener);
    }

    @Override
    public Uri getUri() {
        return this.dataSpec == null ? null : this.dataSpec.uri;
    }

    @Override
    public Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        this.readingPrefix = false;
        this.prefix.close();
        if (this.upstreamOpen) {
            this.upstreamOpen = false;
            this.upstream.close();
        }
    }
}
