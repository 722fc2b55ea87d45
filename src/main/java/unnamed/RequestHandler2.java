/*
 * Turns a parsed ad response into an AdResponse when its metadata status marks success; otherwise
 * it builds an ErrorCodeException, records it on the SignalHolder and throws it. On both paths the
 * SignalHolder is flagged (true on success, false on failure) and enqueued on the RequestBatch
 * before the method returns or throws. On success, the request parameters may carry the host,
 * either whole or filtered through URL_PATTERN, plus signals parsed from the JSON.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps a JsonResponse to an AdResponse, or records and throws an ErrorCodeException
 * when the response status is not a success.
 */
public final class RequestHandler2 implements JsonMapper {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. The pattern needs a capture group 1, because the host
     * filter reads group(1).
     */
    public static final Pattern URL_PATTERN = Pattern.compile(
        StringDecoder.decode(-657868730660917L),
        2
    );

    public final String host;
    public final RequestBatch listener;
    public final SignalHolder requestConfig;

    public RequestHandler2(String host, RequestBatch listener, SignalHolder requestConfig) {
        this.host = host;
        this.listener = listener;
        this.requestConfig = requestConfig;
    }

    @Override
    public Object convert(Object input) throws ErrorCodeException {
        JsonResponse jsonResponse = (JsonResponse) input;
        SignalHolder diagnostics = this.requestConfig;
        // optInt returns 60000 when the key is missing or its value cannot be read as a number.
        int timeout = jsonResponse.json.optInt(StringDecoder.decode(-659165810784309L), 60000);
        AdRequestParams adRequestParams = jsonResponse.metadata;

        // Status -2 is a success; 1 is a failure that carries an error list.
        if (adRequestParams.status == -2) {
            HashMap<String, String> parameters = new HashMap<>();

            if (adRequestParams.includeHost && !TextUtils.isEmpty(host)) {
                // With the flag on, only matches whose group 1 begins with one of two prefixes are
                // kept, under one key; with it off, the whole host goes under a different key.
                if ((boolean) Flags.INSTANCE.options.get(FlagKeys.hostFilter)) {
                    String cookie = StringDecoder.decode(-659251710130229L);
                    if (!TextUtils.isEmpty(host)) {
                        Matcher urlMatcher = URL_PATTERN.matcher(host);
                        while (urlMatcher.find()) {
                            String group = urlMatcher.group(1);
                            // Group 1 is null when it took no part in that match.
                            if (group == null) continue;
                            // Locale.ROOT keeps the prefix test independent of the device locale.
                            String lower = group.toLowerCase(Locale.ROOT);
                            if (lower.startsWith(StringDecoder.decode(-659294659803189L)) || lower.startsWith(StringDecoder.decode(-659311839672373L))) {
                                // Example: with qualifying groups a and b, the value becomes
                                // start+a, then start+a+separator+b; the separator is added only
                                // when the value so far is non-empty.
                                if (!TextUtils.isEmpty(cookie)) {
                                    cookie = cookie.concat(StringDecoder.decode(-659333314508853L));
                                }
                                cookie = cookie.concat(group);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(cookie)) {
                        parameters.put(StringDecoder.decode(-659256005097525L), cookie);
                    }
                } else {
                    parameters.put(StringDecoder.decode(-659346199410741L), host);
                }
            }

            if (adRequestParams.includeSignals) {
                ResponseHolder.parseSignals(parameters, jsonResponse.json);
            }

            // The body falls back to a fixed string when the response markup is null or empty, and
            // is then sent as UTF-8 bytes.
            String raw = StringDecoder.decode(-659286069868597L);
            String sioMarkup = adRequestParams.body;
            if (!TextUtils.isEmpty(sioMarkup)) {
                raw = sioMarkup;
            }

            // The holder is marked as succeeded and handed to the batch before the response object
            // is built and returned.
            diagnostics.setFlagged(true);
            this.listener.enqueue(diagnostics);
            byte[] data = raw.getBytes(StandardCharsets.UTF_8);
            return new AdResponse(adRequestParams.url, timeout, parameters, data, StringDecoder.decode(-659290364835893L), adRequestParams.includeSignals);
        } else {
            ErrorCodeException error;
            // Status 1 gives error code 2, whose message holds the joined error list (also logged)
            // or a fixed text when there is no list. Any other non-success status gives code 1
            // with no message.
            if (adRequestParams.status == 1) {
                List<String> errors = adRequestParams.errors;
                String message;
                if (errors != null) {
                    message = TextUtils.join(StringDecoder.decode(-659376264181813L), errors);
                    Logger2.logError(message);
                } else {
                    message = StringDecoder.decode(-657864435693621L);
                }
                String msg = StringDecoder.decode(-659389149083701L).concat(String.valueOf(message));
                error = new ErrorCodeException(2, msg);
            } else {
                error = new ErrorCodeException(1);
            }

            // The error is recorded and enqueued before the throw, so the batch also learns of
            // failures that the caller sees only as an exception.
            diagnostics.setError(error);
            diagnostics.setFlagged(false);
            this.listener.enqueue(diagnostics);
            throw error;
        }
    }
}
