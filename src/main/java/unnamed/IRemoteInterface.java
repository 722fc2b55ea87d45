package unnamed;

import android.os.IInterface;

/** Binder interface of a remote service, local or proxied. */
public interface IRemoteInterface extends IInterface {
}
