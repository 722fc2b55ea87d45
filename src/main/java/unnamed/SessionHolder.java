package unnamed;

import android.os.IInterface;

/** A connected session service: its interface, and whether it runs in this process. */
public interface SessionHolder {
    IInterface getBinder();

    boolean isLocal();
}
