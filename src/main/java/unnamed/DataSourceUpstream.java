package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

/**
 * Reads a URL over HttpURLConnection from the requested position, with the user agent and the
 * connect and read timeouts it was built with.
 */
public final class DataSourceUpstream extends BaseDataSource {
    public final String userAgent;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean allowCrossProtocolRedirects;
    public final RequestBuilder4 requestProperties;
    public HttpURLConnection connection;
    public InputStream inputStream;
    public long bytesRemaining;
    public boolean opened;

    public DataSourceUpstream(String userAgent, int connectTimeoutMs, int readTimeoutMs,
                              boolean allowCrossProtocolRedirects, RequestBuilder4 requestProperties) {
        super(true);
        this.userAgent = userAgent;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.requestProperties = requestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
            this.connection = conn;
            conn.setConnectTimeout(this.connectTimeoutMs);
            conn.setReadTimeout(this.readTimeoutMs);
            conn.setInstanceFollowRedirects(this.allowCrossProtocolRedirects);
            conn.setRequestProperty("User-Agent", this.userAgent);
            if (dataSpec.position != 0 || dataSpec.length != -1) {
                String end = dataSpec.length == -1 ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1);
                conn.setRequestProperty("Range", "bytes=" + dataSpec.position + "-" + end);
            }
            conn.connect();
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) {
                closeConnection();
                throw new NetworkException("Response code: " + code, null, 2004, 1);
            }
            this.inputStream = conn.getInputStream();
            long contentLength = conn.getContentLengthLong();
            // A 200 reply to a request past 0 carries the whole body; the bytes before the
            // position are skipped.
            long skip = code == 200 ? dataSpec.position : 0;
            if (contentLength != -1) {
                contentLength -= skip;
            }
            byte[] skipBuffer = new byte[4096];
            while (skip > 0) {
                int read = this.inputStream.read(skipBuffer, 0, (int) Math.min(skip, skipBuffer.length));
                if (read == -1) {
                    throw new EOFException();
                }
                skip -= read;
            }
            this.bytesRemaining = dataSpec.length != -1 ? dataSpec.length : contentLength;
        } catch (NetworkException e) {
            throw e;
        } catch (IOException e) {
            closeConnection();
            throw new NetworkException(e, 2000, 1);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int toRead = this.bytesRemaining == -1 ? length : (int) Math.min(length, this.bytesRemaining);
        int read;
        try {
            read = this.inputStream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new NetworkException(e, 2000, 2);
        }
        if (read == -1) {
            return -1;
        }
        if (this.bytesRemaining != -1) {
            this.bytesRemaining -= read;
        }
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return this.connection == null ? null : Uri.parse(this.connection.getURL().toString());
    }

    @Override
    public Map getResponseHeaders() {
        return this.connection == null ? Collections.emptyMap() : this.connection.getHeaderFields();
    }

    @Override
    public void close() throws IOException {
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } catch (IOException e) {
            throw new NetworkException(e, 2000, 3);
        } finally {
            this.inputStream = null;
            closeConnection();
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    public void closeConnection() {
        if (this.connection != null) {
            this.connection.disconnect();
            this.connection = null;
        }
    }
}
