package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The process-wide queue of HTTP requests: they run one at a time on a background thread. Making
 * one sets instance; later ones replace it but share the thread.
 */
public final class Executor4 {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    public static volatile Executor4 instance;

    public final Context context;

    public Executor4(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance = this;
    }

    public void execute(Runnable task) {
        WORKER.execute(task);
    }

    /**
     * Queues request: its URL is fetched (method 0 GET, any other POST with its body) and the raw
     * response, whatever its status, goes to its deliverResponse. A failed fetch goes to its error
     * listener.
     */
    public void execute(BaseRequest request) {
        WORKER.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod(request.method == 0 ? "GET" : "POST");
                connection.setConnectTimeout(request.timeouts.timeoutMs);
                connection.setReadTimeout(request.timeouts.timeoutMs);
                for (Object entry : request.getHeaders().entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
                }
                byte[] body = request.getBody();
                if (request.method != 0 && body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                InputStream stream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                if (stream != null) {
                    try (InputStream in = stream) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            bytes.write(buffer, 0, n);
                        }
                    }
                }
                Map<String, String> headers = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Map.Entry<String, java.util.List<String>> field : connection.getHeaderFields().entrySet()) {
                    if (field.getKey() != null && !field.getValue().isEmpty()) {
                        headers.put(field.getKey(), field.getValue().get(0));
                    }
                }
                request.deliverResponse(new RawResponse(status, bytes.toByteArray(), headers, RawResponse.headersToList(headers), status == 304));
            } catch (Exception e) {
                if (request.errorListener instanceof ErrorListener) {
                    ((ErrorListener) request.errorListener).onErrorResponse(new RequestError(e));
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * Queues a request (method 0 is GET, any other is POST with body) and returns a future of the
     * response body as text. A status of 300 or more, or any I/O failure, fails the future.
     */
    public static SettableFuture request(int method, String url, Map headers, byte[] body) {
        SettableFuture result = new SettableFuture();
        WORKER.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method == 0 ? "GET" : "POST");
                if (headers != null) {
                    for (Object entry : headers.entrySet()) {
                        Map.Entry header = (Map.Entry) entry;
                        connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
                    }
                }
                if (method != 0 && body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                if (status >= 300) {
                    result.setException(new java.io.IOException("HTTP " + status));
                    return;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
                result.set(bytes.toString("UTF-8"));
            } catch (Exception e) {
                result.setException(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
        return result;
    }
}
