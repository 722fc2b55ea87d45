package unnamed;

import android.os.IInterface;

/** Remote video controller of an ad slot. */
public interface RemoteVideoController extends IInterface {
}
