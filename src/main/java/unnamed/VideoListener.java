package unnamed;

import android.os.IInterface;

/** Remote listener for an ad manager's video events. */
public interface VideoListener extends IInterface {
}
