package unnamed;

import android.os.IInterface;

/** Remote listener for a rewarded ad's metadata. */
public interface AdInfoListener extends IInterface {
}
