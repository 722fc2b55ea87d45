package unnamed;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** A response body to read, with the request it answers and its charset. */
public final class StreamResponse {
    public final InputStream stream;
    public final AdInfoParcel request;
    public final Charset charset = StandardCharsets.UTF_8;

    public StreamResponse(InputStream stream, AdInfoParcel request) {
        this.stream = stream;
        this.request = request;
    }
}
