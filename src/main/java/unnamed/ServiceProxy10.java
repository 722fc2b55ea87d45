/*
 * Binder proxy with three argument-free calls, each sending an empty Parcel with its own
 * transaction code: 1, 3 or 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy10 extends BinderProxy2 implements IInterface {
    public ServiceProxy10(IBinder binder) {
        super(binder, StringDecoder.decode(-1727264047757365L), 2);
    }

    public final void onStop() {
        callRemote(obtainParcel(), 4);
    }

    public final void onPause() {
        callRemote(obtainParcel(), 3);
    }

    public final void onStart() {
        callRemote(obtainParcel(), 1);
    }
}
