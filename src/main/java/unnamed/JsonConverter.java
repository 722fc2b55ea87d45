/*
 * Converts a stream-based input into a completed future, choosing the conversion by kind. Kinds 1
 * and 2 wrap an InputStream into a StreamResponse, which is exactly the input kind 0 expects. Kind
 * 0 reads that response as JSON into a JsonConfig labelled with the document's extras. Any other
 * kind reads the whole stream as UTF-8 into the document's mediationId. No conversion waits: each
 * returns an immediate future.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public final class JsonConverter implements JsonConverter3 {

    public final int kind;
    public final AdInfoParcel document;

    public JsonConverter(AdInfoParcel document, int kind) {
        this.kind = kind;
        this.document = document;
    }

    @Override
    public final ListenableFuture convert(Object input) throws IOException {
        switch (this.kind) {
            case 0: {
                StreamResponse response = (StreamResponse) input;
                JsonConfig parsed = new JsonConfig(new JsonReader(new InputStreamReader(response.stream)), response.request);
                AdInfoParcel document = this.document;
                try {
                    parsed.label = AdsGlobals.INSTANCE.converter.toJson(document.extras).toString();
                } catch (JSONException e) {
                    // If the extras cannot be turned into JSON, a fixed label is used, so the
                    // conversion still succeeds.
                    parsed.label = StringDecoder.decode(-243632019863605L);
                }
                return StringDecoder.immediateFuture(parsed);
            }
            case 1:
                return StringDecoder.immediateFuture(new StreamResponse((InputStream) input, this.document));
            case 2:
                return StringDecoder.immediateFuture(new StreamResponse((InputStream) input, this.document));
            default: {
                String body = new String(StreamUtils.readStreamFully((InputStream) input), StandardCharsets.UTF_8);
                AdInfoParcel document = this.document;
                // The shared document is changed in place, so anyone holding it sees the new
                // mediationId.
                document.mediationId = body;
                return StringDecoder.immediateFuture(document);
            }
        }
    }
}
