package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * The network log of debug mode. The static flags, guarded by lock, say whether debug mode is on
 * (loaded), being turned on (pending) and whether the developer settings were checked. While it is
 * on, each instance logs the requests and responses it is shown as JSON events.
 */
public final class ChromeVersions {
    public static final ChromeVersions INSTANCE = new ChromeVersions();
    public static final Object lock = new Object();
    public static boolean checked;
    public static boolean loaded;
    public static boolean pending;

    /** True while debug mode is on. */
    public static boolean isEnabled() {
        synchronized (lock) {
            return loaded;
        }
    }

    public static boolean isSupported() {
        return isEnabled();
    }

    /** True outside debug mode, where names are not shown. */
    public static boolean isRestricted() {
        return !isEnabled();
    }

    /** Logs one event: its name with data written as JSON (or as text when data cannot write itself). */
    public void record(String event, Object data) {
        if (!isEnabled()) {
            return;
        }
        StringWriter out = new StringWriter();
        try (JsonWriter writer = new JsonWriter(out)) {
            writer.beginObject();
            writer.name("event").value(event);
            if (data instanceof JsonWritable) {
                ((JsonWritable) data).writeTo(writer);
            } else {
                writer.name("data").value(String.valueOf(data));
            }
            writer.endObject();
        } catch (IOException | RuntimeException e) {
            Logger2.logDebug("Unable to log network event " + event);
            return;
        }
        Logger2.logInfo(out.toString());
    }

    /** Logs the request conn is about to send: method, URL, headers and body. */
    public void logRequest(HttpURLConnection conn, byte[] body) {
        if (!isEnabled()) {
            return;
        }
        record("onNetworkRequest", (JsonWritable) writer -> {
            writer.name("params").beginObject();
            writer.name("firstline").beginObject();
            writer.name("uri").value(String.valueOf(conn.getURL()));
            writer.name("verb").value(conn.getRequestMethod());
            writer.endObject();
            writeEntries(writer, conn.getRequestProperties());
            if (body != null) {
                writer.name("body").value(new String(body));
            }
            writer.endObject();
        });
    }

    public void applyBody(HttpURLConnection conn, byte[] body) {
        logRequest(conn, body);
    }

    /** Logs the status and headers of the response conn received. */
    public void logResponse(HttpURLConnection conn, int code) {
        if (!isEnabled()) {
            return;
        }
        record("onNetworkResponse", (JsonWritable) writer -> {
            writer.name("params").beginObject();
            writer.name("firstline").beginObject();
            writer.name("code").value(code);
            writer.endObject();
            writeEntries(writer, conn.getHeaderFields());
            writer.endObject();
        });
    }

    public void readResponse(HttpURLConnection conn, int code) {
        logResponse(conn, code);
    }

    /** Writes headers as a "headers" array of name and value objects, one for each value. */
    public static void writeEntries(JsonWriter writer, Map headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Object entry : headers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Object value = e.getValue();
            if (value instanceof List) {
                for (Object v : (List) value) {
                    writer.beginObject().name("name").value(String.valueOf(e.getKey())).name("value").value(String.valueOf(v)).endObject();
                }
            } else {
                writer.beginObject().name("name").value(String.valueOf(e.getKey())).name("value").value(String.valueOf(value)).endObject();
            }
        }
        writer.endArray();
    }
}
