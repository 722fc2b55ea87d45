/*
 * Binder proxy that adds IRemoteInterface to BinderProxy2 and passes every constructor argument
 * through unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteProxy2 extends BinderProxy2 implements IRemoteInterface {
    public RemoteProxy2(IBinder remote, String interfaceDescriptor, int mode) {
        super(remote, interfaceDescriptor, mode);
    }
}
