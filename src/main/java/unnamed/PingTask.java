package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A ping run on its own thread or executor. Built with an HTTP/2 connection it sends one PING
 * frame on it (the connection fails if that cannot be written). Built with a context, a version
 * and a URL it requests the URL once, with the version in the user agent, and drops the answer.
 */
public final class PingTask extends Thread {
    public final Http2Connection connection;
    public final Context context;
    public final String versionName;
    public final String url;

    public PingTask(Http2Connection connection, String format, Object[] args, int kind) {
        super(String.format(format, args));
        this.connection = connection;
        this.context = null;
        this.versionName = null;
        this.url = null;
    }

    public PingTask(Context context, String versionName, String url) {
        this.connection = null;
        this.context = context;
        this.versionName = versionName;
        this.url = url;
    }

    /** As above, for callers that hold the build number rather than its text. */
    public PingTask(Context context, int version, String url) {
        this(context, String.valueOf(version), url);
    }

    @Override
    public void run() {
        if (this.connection != null) {
            this.connection.writePing(false, 2, 0);
            return;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(this.url).openConnection();
            conn.setRequestProperty("User-Agent", this.versionName);
            conn.setUseCaches(false);
            conn.getResponseCode();
        } catch (IOException | RuntimeException e) {
            Logger2.logWarn("Ping failed: " + this.url);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
