package unnamed;

import android.os.RemoteException;

/** Remote control of an ad's video; dismissing it stops the playback. */
public interface VideoController extends AdIconData {
    default void dismiss() {
        try {
            stop();
        } catch (RemoteException e) {
            Logger2.logWarn("Unable to stop the video: " + e);
        }
    }
}
