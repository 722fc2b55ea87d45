package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/** Turns a binder the native ad mapper hands back into a {@link NativeImage}; null stays null. */
public final class NativeImageStub {
    private NativeImageStub() {
    }

    /** The proxy speaks the descriptor the binder itself reports. */
    public static NativeImage asInterface(IBinder binder) throws RemoteException {
        return binder == null ? null : new NativeImage(binder, binder.getInterfaceDescriptor(), 0);
    }
}
