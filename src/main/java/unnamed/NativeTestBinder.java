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
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (reply != null) {
            reply.writeInt(NTRZygotePreload.preloadDone);
        }
        return true;
    }
}
