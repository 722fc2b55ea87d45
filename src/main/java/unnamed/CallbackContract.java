package unnamed;

import android.os.IInterface;

/** A remote callback reached through a binder. */
public interface CallbackContract extends IInterface {
}
