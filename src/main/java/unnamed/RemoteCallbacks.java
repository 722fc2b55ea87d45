package unnamed;

import android.os.IInterface;

/** Remote access to the account a client signs in with; sent along as a binder. */
public interface RemoteCallbacks extends IInterface {
}
