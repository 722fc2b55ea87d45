package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * A source of media bytes: open a DataSpec, read until -1, close. Sources that report transfers
 * take listeners through addTransferListener.
 */
public interface DataSource extends DataReader, SignalSourceConfig {
    void addTransferListener(TransferListener listener);

    /** Opens the source and returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    Uri getUri();

    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close() throws IOException;
}
