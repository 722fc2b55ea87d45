/*
 * Abstract client base that adds no behavior of its own and passes its id, both callbacks, the
 * context and the looper unchanged to GmsClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ConnectionClient3 extends GmsClient {

    public ConnectionClient3(int id, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, Context context, Looper looper) {
        super(id, callbacks, failedListener, context, looper);
    }

}
