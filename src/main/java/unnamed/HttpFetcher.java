/*
 * Performs an HTTP request described by an AdResponse and packs the status, merged response
 * headers, body text and elapsed time into a TokenStore. fetch opens a new connection for each hop
 * and applies timeouts, headers, content type and body. It then returns on a 2xx status, follows a
 * 3xx location, or fails with an ErrorCodeException. The returnOnError flag turns such failures
 * into a partly filled result instead. convert exposes fetch as the mapping step, and accepts
 * forwards a URL to BrowserUtils.dispatchPing and reports true.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HttpFetcher implements JsonMapper, StringPredicate {
    public final Context context;
    public final String tag;

    public HttpFetcher(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    public TokenStore fetch(AdResponse request) throws ErrorCodeException {
        try {
            String tag = this.tag;
            String url = request.url;
            int timeoutMs = request.timeoutMs;
            HashMap headers = request.headers;
            byte[] body = request.body;
            String contentType = request.contentType;
            AppGlobals.instance.timer.getClass();
            // The start time comes from the monotonic elapsedRealtime clock, so wall-clock changes
            // do not disturb the measured duration.
            long startTime = SystemClock.elapsedRealtime();
            try {
                TokenStore result = new TokenStore();
                Logger2.info(StringDecoder.decode(-607007727941685L) + tag);
                Logger2.detail(StringDecoder.decode(-607067857483829L) + url);
                URL currentUrl = new URL(url);
                HashMap responseHeaders = new HashMap<>();
                // Response headers from every hop gather in one map, and redirects counts the hops
                // taken so far.
                int redirects = 0;
                // Follows redirects until a final response or the redirect limit is reached
                while (true) {
                    HttpURLConnection conn = (HttpURLConnection) currentUrl.openConnection();
                    try {
                        // Setup runs again for each hop, since every redirect opens a new
                        // HttpURLConnection.
                        AppGlobals.instance.mainHandler.configureConnection(context, tag, conn, timeoutMs);
                        // Request headers are added rather than set, so repeated names keep every
                        // value; contentType is then set only when non-empty, replacing any
                        // earlier value under that property name.
                        for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
                            conn.addRequestProperty((String) header.getKey(), (String) header.getValue());
                        }
                        if (!TextUtils.isEmpty(contentType)) {
                            conn.setRequestProperty(StringDecoder.decode(-607789411989557L), contentType);
                        }
                        ChromeVersions reflective = new ChromeVersions();
                        // A failure in applyBody is logged and reported but does not stop the
                        // request.
                        try {
                            reflective.applyBody(conn, body);
                        } catch (Throwable t) {
                            StringDecoder.decode(-659127156078645L);
                            Logger2.trace();
                            AppGlobals.instance.reporter.report(StringDecoder.decode(-658714839218229L), t);
                        }
                        // body must be non-null here. An empty array sends no output, while a
                        // non-empty one is streamed with a fixed length; a 120-byte body, for
                        // example, sets fixed-length streaming to 120 before writing.
                        int length = body.length;
                        if (length > 0) {
                            conn.setDoOutput(true);
                            conn.setFixedLengthStreamingMode(length);
                            OutputStream outputStream = null;
                            // The stream is closed quietly even when writing fails, and the write
                            // failure still propagates.
                            try {
                                outputStream = new BufferedOutputStream(conn.getOutputStream());
                                outputStream.write(body);
                            } finally {
                                Checks.closeQuietly(outputStream);
                            }
                        }
                        // getResponseCode sends the request if needed and waits for the status.
                        int code = conn.getResponseCode();
                        for (Map.Entry<String, List<String>> next : conn.getHeaderFields().entrySet()) {
                            String key = next.getKey();
                            List values = next.getValue();
                            // A header name already seen on an earlier hop gets this hop's values
                            // appended, keeping values in hop order; the null key
                            // HttpURLConnection uses for the status line is kept too, since
                            // HashMap allows it.
                            if (responseHeaders.containsKey(key)) {
                                ((List) responseHeaders.get(key)).addAll(values);
                                continue;
                            }
                            responseHeaders.put(key, new ArrayList<>(values));
                        }
                        reflective.readResponse(conn, code);
                        // version and the headers are filled before the status is judged, so an
                        // error returned through returnOnError still carries the failing hop's
                        // status and headers.
                        result.version = code;
                        result.values = responseHeaders;
                        result.token = StringDecoder.decode(-607845246564405L);
                        // Only a status in [200, 300) reads a body; a 204 still opens the input
                        // stream.
                        if (code >= 200 && code < 300) {
                            InputStreamReader reader = null;
                            AppGlobals app;
                            String responseBody;
                            try {
                                reader = new InputStreamReader(conn.getInputStream());
                                app = AppGlobals.instance;
                                BrowserUtils handler = app.mainHandler;
                                // The body is read in 2048-char chunks into a builder presized to
                                // 8192 chars; InputStreamReader without a charset decodes with the
                                // platform default.
                                StringBuilder sb = new StringBuilder(8192);
                                char[] buffer = new char[2048];
                                while (true) {
                                    int read = reader.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    sb.append(buffer, 0, read);
                                }
                                responseBody = sb.toString();
                            } finally {
                                Checks.closeQuietly(reader);
                            }
                            // When ChromeVersions.isEnabled is true, the body's bytes are wrapped
                            // in a TaggedHolder and recorded.
                            if (ChromeVersions.isEnabled() && responseBody != null) {
                                byte[] bytes = responseBody.getBytes();
                                TaggedHolder holder = new TaggedHolder(bytes, 4);
                                reflective.record(StringDecoder.decode(-1760592993974325L), holder);
                            }
                            result.token = responseBody;
                            // A null or empty body fails with code 3 unless allowEmptyResponse is
                            // on, in which case the empty text is returned.
                            if (TextUtils.isEmpty(responseBody)) {
                                ConfigFlag flagKey = FlagKeys.allowEmptyResponse;
                                if (!(Boolean) Flags.current.values.get(flagKey)) {
                                    throw new ErrorCodeException(3);
                                }
                            }
                            app.timer.getClass();
                            // expiresAt holds the elapsed milliseconds since startTime, not an
                            // absolute time.
                            result.expiresAt = SystemClock.elapsedRealtime() - startTime;
                            return result;
                        }
                        // Statuses outside [200, 400), such as 101 or 404, fail with code 1; only
                        // a 3xx status goes on to redirect handling.
                        if (code < 300 || code >= 400) {
                            Logger2.warn(StringDecoder.decode(-658856573138997L) + code);
                            throw new ErrorCodeException(1, StringDecoder.decode(-659560947775541L) + code);
                        }
                        String location = conn.getHeaderField(StringDecoder.decode(-607849541531701L));
                        // A 3xx response without a non-empty location header fails with code 1.
                        if (TextUtils.isEmpty(location)) {
                            Logger2.warn(StringDecoder.decode(-607888196237365L));
                            throw new ErrorCodeException(1, StringDecoder.decode(-607505944148021L));
                        }
                        ConfigFlag uriFlag = FlagKeys.parseRedirectAsUri;
                        Flags flags = Flags.current;
                        // With parseRedirectAsUri set, the location is parsed as a URI first, so a
                        // malformed value surfaces as a URISyntaxException wrapped in
                        // ErrorCodeException; otherwise URL's own parsing is used.
                        if ((Boolean) flags.values.get(uriFlag)) {
                            try {
                                currentUrl = new URI(location).toURL();
                            } catch (URISyntaxException e) {
                                throw new ErrorCodeException(e.getMessage(), e);
                            }
                        } else {
                            currentUrl = new URL(location);
                        }
                        redirects++;
                        ConfigFlag limitFlag = FlagKeys.maxRedirects;
                        // The hop count is checked after the next URL is chosen: with maxRedirects
                        // at 2, the third 3xx response fails with code 1 before a fourth
                        // connection is opened.
                        if (redirects > ((Integer) flags.values.get(limitFlag)).intValue()) {
                            Logger2.warn(StringDecoder.decode(-607669152905269L));
                            throw new ErrorCodeException(1, StringDecoder.decode(-607755052251189L));
                        }
                    } catch (ErrorCodeException e) {
                        // With returnOnError on, any ErrorCodeException from this hop, including
                        // the redirect limit, returns the result built so far with its elapsed
                        // time instead of throwing.
                        ConfigFlag flagKey = FlagKeys.returnOnError;
                        if (!(Boolean) Flags.current.values.get(flagKey)) {
                            throw e;
                        }
                        AppGlobals.instance.timer.getClass();
                        result.expiresAt = SystemClock.elapsedRealtime() - startTime;
                        return result;
                    } finally {
                        // Each hop's connection is disconnected on every exit path, including just
                        // before the loop follows a redirect.
                        conn.disconnect();
                    }
                }
            } catch (IOException e) {
                String message = String.valueOf(e.getMessage());
                String text = StringDecoder.decode(-658963947321397L).concat(message);
                Logger2.warn(text);
                throw new ErrorCodeException(text, e);
            }
        } catch (Throwable t) {
            // Every throwable, checked or not, is rethrown unchanged through sneakyThrow rather
            // than wrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean accepts(String url) {
        SafeHandler state = BrowserUtils.mainHandler;
        BrowserUtils handler = AppGlobals.instance.mainHandler;
        // Every URL is accepted after being sent to BrowserUtils.dispatchPing with this fetcher's
        // context and tag.
        BrowserUtils.dispatchPing(context, tag, url);
        return true;
    }

    @Override
    public Object convert(Object response) throws ErrorCodeException {
        return fetch((AdResponse) response);
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without being declared; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
