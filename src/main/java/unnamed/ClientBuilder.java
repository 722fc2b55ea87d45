package unnamed;

import android.content.Context;
import android.os.Looper;

/** Builds the client of one API for a session. */
public interface ClientBuilder {
    GmsClient buildClient(Context context, Looper looper, AdSession session, ConnectionCallbacks callbacks,
                          ConnectionFailedListener failedListener);
}
