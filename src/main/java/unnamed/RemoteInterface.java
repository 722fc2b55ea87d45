package unnamed;

import android.os.IInterface;

/**
 * A remote service interface reached through binder transactions, locally or by proxy.
 */
public interface RemoteInterface extends IInterface {
}
