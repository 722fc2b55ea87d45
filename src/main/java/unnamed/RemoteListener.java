package unnamed;

import android.os.IInterface;

/** A remote listener of an ad's app events, reached through its binder. */
public interface RemoteListener extends IInterface, SessionBinder {
}
