/*
 * Forwards ad clicks and play starts to the Notifiable in adListener by calling notifyListener,
 * while onPause2 does nothing. A null listener drops the event, and a RemoteException goes to
 * Logger2.logRemoteFailure instead of propagating. Both forwarding methods synchronize on this
 * object.
 */
package unnamed;

import android.os.RemoteException;

public final class AdEventListenerProxy implements AdListener2, PlaybackCallbacks {
    public Notifiable adListener;

    @Override
    public final synchronized void onAdClicked() {
        // Copied into a local so the null check and the call use the same listener.
        Notifiable listener = this.adListener;
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                listener.notifyListener();
            } catch (RemoteException e) {
                StringDecoder.decode(-700182748461109L);
                Logger2.logRemoteFailure();
            }
        }

    }

    @Override
    public final synchronized void onPause2() {
    }

    @Override
    public final synchronized void onPlay() {
        Notifiable listener = this.adListener;
        if (listener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                listener.notifyListener();
            } catch (RemoteException e) {
                StringDecoder.decode(-700324482381877L);
                Logger2.logRemoteFailure();
            }
        }

    }
}
