/*
 * Readable source opened from a DataSpec and closed afterwards, exposing its URI, response headers
 * and transfer listener registration.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface DataSource2 extends ReadableSource {
    Map getResponseHeaders();

    void addTransferListener(TransferListener transferListener);

    long open(DataSpec dataSpec) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
