package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/** Turns a binder the native ad mapper hands back into a {@link NativeAdChoicesInfo}; null stays null. */
public final class NativeAdChoicesInfoStub {
    private NativeAdChoicesInfoStub() {
    }

    /** The proxy speaks the descriptor the binder itself reports. */
    public static NativeAdChoicesInfo asInterface(IBinder binder) throws RemoteException {
        return binder == null ? null : new NativeAdChoicesInfo(binder, binder.getInterfaceDescriptor(), 0);
    }
}
