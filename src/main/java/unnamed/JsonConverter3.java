/*
 * Declares one conversion from any message object to a ListenableFuture, which may throw several
 * checked exceptions.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;

public interface JsonConverter3 {
    ListenableFuture convert(Object message) throws IOException, JSONException, WrappedException, ProcessingException, ErrorCodeException, RequestException;
}
