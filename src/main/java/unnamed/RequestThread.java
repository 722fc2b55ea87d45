package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Requests a URL once on its own thread and drops the answer; kind 1 is the only kind built. */
public final class RequestThread extends Thread {
    public final int kind;
    public final String url;

    public RequestThread(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(this.url).openConnection();
            conn.setUseCaches(false);
            conn.getResponseCode();
        } catch (IOException | RuntimeException e) {
            Logger2.logWarn("Request failed: " + this.url);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
