package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

/** The body of an HTTP response; closing it also disconnects the connection it came from. */
public final class ConnectionStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public ConnectionStream(HttpURLConnection connection) throws IOException {
        super(connection.getErrorStream() != null ? connection.getErrorStream() : connection.getInputStream());
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        super.close();
        this.connection.disconnect();
    }
}
