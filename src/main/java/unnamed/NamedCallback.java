package unnamed;

import android.os.IInterface;

/** Remote callback registered under a name. */
public interface NamedCallback extends IInterface {
}
