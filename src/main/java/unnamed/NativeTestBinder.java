package unnamed;

import android.os.Binder;
import android.os.Parcel;

import icu.nullptr.nativetest.NTRZygotePreload;

public final class NativeTestBinder extends Binder {
    /**
     * Any transaction code is answered with NTRZygotePreload.preloadDone when a reply parcel exists, and is
     * reported as handled.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i1) {
        if (parcel2 != null) {
            parcel2.writeInt(NTRZygotePreload.preloadDone);
        }
        return true;
    }
}
